/*
 * Builds a modal settings window with an icon list on the left and a card area on the right that
 * shows the panel picked in the list. Callers create the dialog, pass the panels to
 * setSettingsPanels, show it, and then read isOKPressed once it closes. The list entry, the card
 * name and currentIndex all use the same array index, which keeps selection, display and
 * getCurrentSettingsPanel in step. OK calls apply on every panel before closing; Cancel and the
 * window close button just dispose, so okPressed stays false.
 */
package com.pelvivan.common.settings.ui;

import com.pelvivan.common.ui.IconList;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SettingsDialog extends JDialog {

    private JPanel optionsPanel;
    private IconList optionsList;
    protected JPanel mainPanel;
    /**
     * Same order as the list rows and the card names, so index i means the same panel everywhere.
     */
    private SettingsPanel[] panels;
    private boolean okPressed = false;

    protected JPanel buttonsPanel = new JPanel();
    protected JButton buttonOK;
    protected JButton buttonCancel;

    /**
     * Starts at 0 to match the first row, which setSettingsPanels selects before the selection
     * listener is attached.
     */
    private int currentIndex = 0;

    public SettingsDialog(Frame owner) {
        super(owner);
        // Modal, so the setVisible call that shows it blocks until the dialog is disposed, and the
        // caller can then read isOKPressed.
        setModal(true);
        setSize(600, 500);
        setResizable(false);
        setLocationRelativeTo(owner);
        setTitle("Settings");

        getContentPane().setLayout(new BorderLayout());
        mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());

        buttonOK = new JButton("OK");
        buttonOK.setMnemonic('O');
        buttonOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // apply changes in all panels
                if (panels != null) {
                    // Every panel applies its changes before the flag is set and the window
                    // closes, so callers see the saved values right after setVisible returns.
                    for (int i = 0; i < panels.length; i++) {
                        panels[i].apply();
                    }
                }
                okPressed = true;
                dispose();
            }
        });
        buttonCancel = new JButton("Cancel");
        buttonCancel.setMnemonic('C');
        buttonCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout());

        //layout buttons panel
        initButtons();

        bottomPanel.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.NORTH);
        bottomPanel.add(buttonsPanel, BorderLayout.CENTER);

        // add blank panels
        getContentPane().add(new JPanel(), BorderLayout.WEST);
        // The blank panels on the other sides give the main area some margin, and the south side
        // holds the buttons.
        getContentPane().add(new JPanel(), BorderLayout.EAST);
        getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        getContentPane().add(new JPanel(), BorderLayout.NORTH);

        getContentPane().add(mainPanel, BorderLayout.CENTER);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Enter in any field acts like pressing OK, so the changes are applied.
        getRootPane().setDefaultButton(buttonOK);
    }

    protected void initButtons() {
        // Five equal cells: three blank fillers push OK and Cancel into the two right-hand cells.
        buttonsPanel.setLayout(new GridLayout(1, 5, 5, 0));
        buttonsPanel.setBorder(new EmptyBorder(8, 8, 8, 8));
        buttonsPanel.add(new JPanel());
        buttonsPanel.add(new JPanel());
        buttonsPanel.add(new JPanel());
        buttonsPanel.add(buttonOK);
        buttonsPanel.add(buttonCancel);
    }

    /**
     * Only valid after setSettingsPanels; before that panels is null. It returns null for an index
     * whose panel entry was null.
     */
    public SettingsPanel getCurrentSettingsPanel() {
        return panels[currentIndex];
    }

    public void setSettingsPanels(SettingsPanel[] panels) {
        this.panels = panels;
        // Parallel arrays keep null slots for null panels, so the list still has one row per array
        // index.
        String[] texts = new String[panels.length];
        ImageIcon[] icons = new ImageIcon[panels.length];

        for (int i = 0; i < panels.length; i++) {
            // ignore null elements
            if (panels[i] != null) {
                texts[i] = panels[i].getText();
                icons[i] = panels[i].getIcon();
            }
        }

        optionsList = new IconList(texts, icons);

        // select first option
        if (texts.length > 0) {
            // Done before the listener is added, because optionsPanel is only created further down
            // and the listener reads its layout.
            optionsList.setSelectedIndex(0);
        }

        optionsList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent ev) {
                CardLayout options = (CardLayout) optionsPanel.getLayout();
                currentIndex = ((JList) ev.getSource()).getSelectedIndex();
                // The card names are the index strings set below; for a null panel no card has
                // that name, so CardLayout leaves the current card showing.
                options.show(optionsPanel, currentIndex + "");
            }
        });

        JScrollPane listScrollPane = new JScrollPane(optionsList);
        mainPanel.add(listScrollPane, BorderLayout.WEST);

        // add cards to keep left side options
        optionsPanel = new JPanel(new CardLayout());
        for (int i = 0; i < panels.length; i++) {
            if (panels[i] != null) {
                // The card name is the panel's array index as a string, e.g. "2" for panels[2],
                // which is the same value the list listener shows.
                optionsPanel.add(panels[i].getPanel(), i + "");
            }
        }
        mainPanel.add(optionsPanel, BorderLayout.CENTER);
    }

    public boolean isOKPressed() {
        return okPressed;
    }

}
