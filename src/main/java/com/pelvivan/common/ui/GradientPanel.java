package com.pelvivan.common.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

/**
 * This is a Swing component which paints the background in a gradient based
 * upon a single background color or independent gradient color properties
 * set by the user.  After setting up the colors or color, you should
 * use the setGradient property to activate the gradient for the object.  If the
 * setGradient property is set to false, than it will act like a normal JPanel.
 * 
 */

public class GradientPanel extends JPanel {
    /**
     * Null means fall back to the background colour (color1) or white (color2) at paint time.
     */
    private Color color1 = null;
    private Color color2 = null;
    private boolean gradient;

    public GradientPanel() {
        super();
        this.setOpaque(true);
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // The gradient is drawn over the plain background that super.paintComponent just filled.
        if (gradient) {
            Graphics2D g2 = (Graphics2D) g;
            Rectangle2D r = new Rectangle2D.Float(0, 0, getWidth(), getHeight());

            GradientPaint gp;

            if (color1 == null) {
                // Stored back into the field, so later background changes still reach color1 only
                // through setBackground.
                color1 = this.getBackground();
            }

            if (color2 == null) {
                color2 = Color.white;
            }

            // Horizontal cyclic gradient ending at 1.2 times the width, so color2 is never fully
            // reached inside the panel; e.g. width 100 ends at x=120.
            gp = new GradientPaint(0f, 10f, color1, (int) (getWidth() * 1.2), 10f, color2, true);

            g2.setPaint(gp);
            g2.fill(r);
        }

    }

    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        // Replaces any colour passed to setGradientColors, so call setGradientColors after
        // setBackground.
        color1 = this.getBackground();
    }


    /**
     * Sets the 2 gradient colors for this panel.  If either color is not set, then
     * it will use the current background as one color, and white as another color.
     */
    public void setGradientColors(Color c1, Color c2) {
        // Either colour may be null; see the fallback in paintComponent.
        color1 = c1;
        color2 = c2;
        gradient = true;
    }

    /**
     * Sets if the gradient should be active or not.  If the gradient is not set
     * to true, than it will look like a normal JPanel.
     */
    public void setGradient(boolean g) {
        gradient = g;
    }
}
