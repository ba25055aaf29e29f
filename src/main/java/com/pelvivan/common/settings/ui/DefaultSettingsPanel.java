/*
 * Carries a ready-made Swing panel with its list label and icon so it can be placed in a
 * SettingsDialog; it has no settings of its own to save.
 */
package com.pelvivan.common.settings.ui;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class DefaultSettingsPanel implements SettingsPanel {

    private JPanel panel;
    private ImageIcon icon;
    private String text;

    public DefaultSettingsPanel(JPanel panel, String text, ImageIcon icon) {
        super();
        this.panel = panel;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Left empty because the wrapped panel is expected to handle its own changes; the dialog still
     * calls this on OK.
     */
    public void apply() {
        //Do nothing
    }

    public JPanel getPanel() {
        return panel;
    }

    public String getText() {
        return text;
    }

    public ImageIcon getIcon() {
        return icon;
    }
}
