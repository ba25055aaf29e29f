/*
 * Checks how SettingsDialog switches pages, how OK and Cancel handle apply, and how a
 * DefaultSettingsPanel reaches the dialog's icon list and card area. setUp builds a fresh dialog
 * with two counting pages for every test. The tests reach into the package-visible fields
 * mainPanel, buttonOK and buttonCancel, and pull the IconList out of the scroll pane that is
 * mainPanel's first component.
 */
package com.pelvivan.common.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvivan.common.ui.IconList;

import java.awt.Container;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Test;

public class SettingsDialogTest {

    /** A page that counts its apply() calls. */
    static class CountingPanel extends DefaultSettingsPanel {
        /**
         * Counts apply calls, starting at zero for each new page.
         */
        int applied;

        CountingPanel(String text) {
            // Each page gets a fresh empty panel and a null icon, so only the text tells the pages
            // apart.
            super(new JPanel(), text, null);
        }

        public void apply() {
            applied++;
        }
    }

    private SettingsDialog dialog;
    private CountingPanel first;
    private CountingPanel second;

    @Before
    public void setUp() {
        // A null owner builds the dialog without a parent frame.
        dialog = new SettingsDialog(null);
        first = new CountingPanel("First");
        second = new CountingPanel("Second");
        dialog.setSettingsPanels(new SettingsPanel[] {first, second});
    }

    private IconList list() {
        // Assumes mainPanel's first child is a JScrollPane whose viewport view is the IconList; if
        // that layout changes, every test using this helper fails with a ClassCastException.
        return (IconList) ((JScrollPane) dialog.mainPanel.getComponent(0)).getViewport().getView();
    }

    @Test
    public void selectingAnEntryShowsItsPage() {
        // The first page is current right after setSettingsPanels, with no selection made.
        assertSame(first, dialog.getCurrentSettingsPanel());
        assertTrue(first.getPanel().isVisible());

        list().setSelectedIndex(1);

        assertSame(second, dialog.getCurrentSettingsPanel());
        assertTrue(second.getPanel().isVisible());
        assertFalse(first.getPanel().isVisible());
    }

    @Test
    public void okAppliesEveryPage() {
        // doClick runs the button's action listeners synchronously, so the counters can be checked
        // on the next line.
        dialog.buttonOK.doClick();

        assertEquals(1, first.applied);
        assertEquals(1, second.applied);
        assertTrue(dialog.isOKPressed());
    }

    @Test
    public void cancelAppliesNothing() {
        dialog.buttonCancel.doClick();

        assertEquals(0, first.applied);
        assertEquals(0, second.applied);
        assertFalse(dialog.isOKPressed());
    }

    @Test
    public void defaultPanelReachesListAndCard() {
        JPanel content = new JPanel();
        ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        // A new dialog replaces the one from setUp, so it holds only this single page.
        dialog = new SettingsDialog(null);
        dialog.setSettingsPanels(new SettingsPanel[] {new DefaultSettingsPanel(content, "General", icon)});

        IconList list = list();
        Container cell = (Container) list.getCellRenderer()
                .getListCellRendererComponent(list, "General", 0, false, false);
        assertEquals("General", list.getModel().getElementAt(0));
        assertSame(icon, ((JLabel) cell.getComponent(0)).getIcon());
        // The content sits one level deep: its parent's parent is mainPanel.
        assertSame(dialog.mainPanel, content.getParent().getParent());
        assertTrue(content.isVisible());
    }
}
