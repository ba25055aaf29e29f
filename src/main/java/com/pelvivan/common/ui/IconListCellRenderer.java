package com.pelvivan.common.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Draws each item as an 80x80 cell with the icon centered and the text below.
 */
public class IconListCellRenderer extends JLabel implements ListCellRenderer
{
    private JLabel textLabel = new AntialiasingLabel();
    private JLabel iconLabel = new JLabel();
    private Object[] icons;

    public IconListCellRenderer(Object[] icons) {
        super();
        setOpaque(true);
        this.icons = icons;
        textLabel.setFont(new Font("Arial", Font.PLAIN, 12));
        textLabel.setHorizontalAlignment(SwingConstants.CENTER);
        textLabel.setVerticalTextPosition(JLabel.CENTER);

        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);

        this.setLayout(new BorderLayout());

        this.add(iconLabel, BorderLayout.CENTER);
        this.add(textLabel, BorderLayout.SOUTH);

        Dimension cellSize = new Dimension(80,80);
        
        setMinimumSize(cellSize);
        setPreferredSize(cellSize);
        setSize(cellSize);
    }

    // Returns the component which will be used to draw a list item.
    public Component getListCellRendererComponent
    (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        //Get selected item values (text and icon) and draw renderer
        textLabel.setText(value.toString());
        // Icon-less items get a fresh text-only label instead of this renderer, so they show no
        // stale icon.
        //items with an icon are drawn by this renderer itself
        JLabel label = this;
        if (icons[index] != null) {
            iconLabel.setIcon((ImageIcon)icons[index]);
        } else {
            label = new AntialiasingLabel(value.toString());
            label.setFont(new Font("Arial", Font.PLAIN, 12));
            label.setOpaque(true);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            label.setVerticalTextPosition(JLabel.CENTER);
        }

        if (isSelected)
        {
            // Selected cells get a light blue fill and an etched border.
            label.setBackground(new Color(193, 210, 238));
            label.setBorder(new EtchedBorder());

        }
        else
        {
            label.setBackground(list.getBackground());
            label.setBorder(new EmptyBorder(2,2,2,2));
        }
        label.setEnabled(list.isEnabled());
        return label;
    }
}
