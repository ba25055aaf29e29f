/*
 * A single-selection JList whose rows are drawn by IconListCellRenderer, using icons matched to
 * the texts by index.
 */
package com.pelvivan.common.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

public class IconList extends JList
{
    public IconList(Object[] texts, Object[] icons)
    {
        super(texts);
        setBounds(10,10,10,10);
        setSelectionMode  (ListSelectionModel.SINGLE_SELECTION);
        // The icons array must have at least as many entries as texts, because the renderer looks
        // up icons by row index.
        setCellRenderer(new IconListCellRenderer(icons));
        setAlignmentX(Component.LEFT_ALIGNMENT);
    }
}
