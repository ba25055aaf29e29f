/*
 * Checks the IconList renderer for an item with an icon, an item without one, and selected items.
 * The list pairs each text with the entry at the same index in a parallel icon array, where null
 * means no icon.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.Test;

public class IconListCellRendererTest {

    private final ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    private final IconList list = new IconList(new String[] {"Pictured", "Plain"}, new Object[] {icon, null});

    private Component render(int index, boolean selected) {
        return list.getCellRenderer().getListCellRendererComponent(list,
                list.getModel().getElementAt(index), index, selected, false);
    }

    @Test
    public void itemWithIconShowsIconAboveText() {
        // For an item with an icon, the renderer returns itself as a container holding the icon
        // label and then the text label.
        IconListCellRenderer cell = (IconListCellRenderer) render(0, false);
        // doLayout gives the children positions, so their y values can be compared without showing
        // anything.
        cell.doLayout();
        JLabel iconLabel = (JLabel) cell.getComponent(0);
        JLabel textLabel = (JLabel) cell.getComponent(1);

        assertSame(icon, iconLabel.getIcon());
        assertEquals("Pictured", textLabel.getText());
        assertTrue(iconLabel.getY() < textLabel.getY());
        // An unselected cell takes the list's background.
        assertEquals(list.getBackground(), cell.getBackground());
    }

    @Test
    public void itemWithoutIconIsTextOnly() {
        // Without an icon, the returned component is a plain JLabel carrying the text and no
        // children.
        JLabel cell = (JLabel) render(1, false);

        assertEquals("Plain", cell.getText());
        assertNull(cell.getIcon());
        assertEquals(0, cell.getComponentCount());
    }

    @Test
    public void selectedItemsAreHighlighted() {
        // Selected cells of both kinds use this one fixed colour, RGB 193, 210, 238.
        Color highlight = new Color(193, 210, 238);
        assertEquals(highlight, render(0, true).getBackground());
        assertEquals(highlight, render(1, true).getBackground());
    }
}
