/*
 * Paints a GradientPanel into a 100 by 20 image and samples the middle row to check the horizontal
 * gradient and its plain fall-back.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GradientPanelTest {

    private static BufferedImage paint(GradientPanel panel) {
        panel.setSize(100, 20);
        BufferedImage image = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        panel.paint(g);
        g.dispose();
        return image;
    }

    @Test
    public void paintsGradientFromBackgroundTowardSecondColourOrPlain() {
        GradientPanel panel = new GradientPanel();
        panel.setBackground(Color.blue);
        // With a null first colour, the left edge is painted in the background colour, blue.
        panel.setGradientColors(null, Color.white);

        BufferedImage image = paint(panel);
        Color left = new Color(image.getRGB(0, 10));
        Color right = new Color(image.getRGB(99, 10));
        assertEquals(Color.blue, left);
        // The right edge is close to white: its red and green channels are both above 150, where
        // pure blue has zero.
        assertTrue(right.getRed() > 150 && right.getGreen() > 150);

        // With the gradient off, even the right edge is plain background.
        panel.setGradient(false);
        assertEquals(Color.blue.getRGB(), paint(panel).getRGB(99, 10));
    }
}
