/*
 * A JLabel that turns on text antialiasing before it paints, so its text draws smoothly; the
 * constructors just pass their arguments on to JLabel.
 */
package com.pelvivan.common.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AntialiasingLabel extends JLabel {

    public AntialiasingLabel() {
        super();
    }

    public AntialiasingLabel(String text) {
        super(text);
    }

    public AntialiasingLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public AntialiasingLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }

    public AntialiasingLabel(Icon icon) {
        super(icon);
    }

    public AntialiasingLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
    }

    /**
     * @see javax.swing.JComponent#paint(java.awt.Graphics)
     */
    public void paint(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The hint is set on the incoming Graphics before the superclass paints, so the text drawn
        // by JLabel uses it; the cast needs a Graphics2D context.
        super.paint(g);
    }
}
