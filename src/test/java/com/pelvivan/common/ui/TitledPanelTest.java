/*
 * Checks that TitledPanel's title can be read and replaced, and that content added to its content
 * pane is laid out below a title bar.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TitledPanelTest {

    @Test
    public void titleBarStandsOverContent() {
        TitledPanel panel = new TitledPanel("General");
        assertEquals("General", panel.getTitle());
        panel.setTitle("Advanced");
        assertEquals("Advanced", panel.getTitle());

        JTextArea content = new JTextArea("content");
        panel.getContentPane().add(content);
        JFrame frame = new JFrame();
        frame.add(panel);
        // pack lays out the hierarchy, so sizes and positions are real without showing the frame.
        frame.pack();

        assertSame(panel.getContentPane(), content.getParent());
        assertTrue(SwingUtilities.isDescendingFrom(content, panel));
        assertTrue(content.getHeight() > 0);
        Point contentTop = SwingUtilities.convertPoint(content, 0, 0, panel);
        // The content's top edge sits more than 20 px below the panel's top, which leaves room for
        // the title bar.
        assertTrue(contentTop.y > 20);
        // Releases the frame's native resources.
        frame.dispose();
    }
}
