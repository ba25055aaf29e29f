/*
 * A panel with a bordered title strip above a content area, with blank side panels that add
 * margin. Callers set the title text and put their own components into the panel that
 * getContentPane returns. The title strip is a GradientPanel with a white background, and its
 * gradient stays off unless turned on elsewhere.
 */
package com.pelvivan.common.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class TitledPanel extends JPanel {

    private GradientPanel titlePanel;
    private AntialiasingLabel titleLabel;
    private JPanel mainPanel = new JPanel();

    public TitledPanel() {
        super();
        this.setLayout(new BorderLayout());

        titlePanel = new GradientPanel();
        titleLabel = new AntialiasingLabel();

        titlePanel.setBorder(new LineBorder(Color.black));
        // GradientPanel's setBackground also makes white its first gradient colour, but the
        // gradient is not enabled here, so the strip just paints plain white.
        titlePanel.setBackground(Color.white);
        titlePanel.add(titleLabel);

        mainPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
        // A one-by-one grid makes the single component added to the content area fill all of it,
        // below a 10-pixel gap from the title.
        mainPanel.setLayout(new GridLayout(1, 1));

        JPanel centralPanel = new JPanel();
        centralPanel.setLayout(new BorderLayout());
        centralPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        centralPanel.add(titlePanel, BorderLayout.NORTH);
        centralPanel.add(mainPanel, BorderLayout.CENTER);

        // add blank panels
        add(new JPanel(), BorderLayout.WEST);
        add(new JPanel(), BorderLayout.EAST);
        add(centralPanel, BorderLayout.CENTER);
    }

    public TitledPanel(String title) {
        this();
        this.setTitle(title);
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    public String getTitle() {
        return titleLabel.getText();
    }

    /**
     * This returns the inner content panel rather than the whole component, so callers add their
     * content there and not to this panel's BorderLayout.
     */
    public JPanel getContentPane() {
        return mainPanel;
    }

}
