/*
 * Lets any settings page be placed in the dialog: it supplies the component to show, the list
 * label and icon, and an apply step that the OK button runs.
 */
package com.pelvivan.common.settings.ui;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public interface SettingsPanel {

    void apply();

    JPanel getPanel();

    String getText();

    ImageIcon getIcon();
}
