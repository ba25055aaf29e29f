/*
 * Checks that painting an AntialiasingLabel leaves text antialiasing switched on in the Graphics2D
 * it was given.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class AntialiasingLabelTest {

    @Test
    public void paintingTurnsTextAntialiasingOn() {
        AntialiasingLabel label = new AntialiasingLabel("Smooth");
        label.setSize(80, 20);
        Graphics2D g = new BufferedImage(80, 20, BufferedImage.TYPE_INT_RGB).createGraphics();
        // Switching the hint off first means the assertion proves the label turned it on, instead
        // of it coming from a default.
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

        label.paint(g);

        assertEquals(RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
                g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING));
    }
}
