/*
 * Exercises FilteredFileChooser's constructors: the start folder, multi-selection, the filter
 * description built from the type list, the single choosable filter and the default extension,
 * plus the fall-back to the accept-all filter when the type list is empty. The confirmation test
 * starts a background thread that polls showing windows for a Yes button and clicks it, so the
 * modal dialog returns without a user.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilteredFileChooserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String description(FilteredFileChooser chooser) {
        return chooser.getFileFilter().getDescription();
    }

    @Test
    public void opensInFolderWithMultiSelectionAndDescribedFilter() throws Exception {
        FilteredFileChooser chooser = new FilteredFileChooser(new String[] {"txt", "log"}, "Text files",
                folder.getRoot().getPath());

        // Comparing canonical files keeps the check from failing when the temporary folder path is
        // written in another form or goes through a link.
        assertEquals(folder.getRoot().getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
        assertTrue(chooser.isMultiSelectionEnabled());
        assertEquals("Text files (*.txt; *.log)", description(chooser));
        // The described filter is the only choosable one; the accept-all filter is not offered.
        assertArrayEquals(new FileFilter[] {chooser.getFileFilter()}, chooser.getChoosableFileFilters());
        assertEquals("txt", chooser.getDefaultExtension());
    }

    @Test
    public void entriesWithADotOrFullNamesAreShownAsGiven() {
        String path = folder.getRoot().getPath();
        // "zip" gets a "*." prefix, while "tar.gz", which contains a dot, is listed as given.
        assertEquals("Archives (*.zip; tar.gz)",
                description(new FilteredFileChooser(new String[] {"zip", "tar.gz"}, "Archives", path)));
        // With the extra true argument, entries are listed without a prefix, giving "makefile;
        // pom".
        assertEquals("Build files (makefile; pom)",
                description(new FilteredFileChooser(new String[] {"makefile", "pom"}, "Build files", path,
                        true)));
    }

    @Test
    public void emptyTypeListKeepsAllFilesFilter() {
        FilteredFileChooser chooser = new FilteredFileChooser(new String[0], "Nothing",
                folder.getRoot().getPath());

        assertTrue(chooser.isAcceptAllFileFilterUsed());
        assertArrayEquals(new FileFilter[] {chooser.getAcceptAllFileFilter()},
                chooser.getChoosableFileFilters());
    }

    @Test
    public void overwriteConfirmationReturnsTheAnswer() {
        // Retries every 50 ms until a Yes button shows up, while the test thread waits inside
        // showConfirmationDialog; if no button ever appears, the loop never ends.
        Thread presser = new Thread(() -> {
            while (!pressYes()) {
                sleep(50);
            }
        });
        presser.start();

        assertEquals(JOptionPane.YES_OPTION, FilteredFileChooser.showConfirmationDialog(null));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrows the interruption as an unchecked exception, because the Runnable lambda
            // cannot throw a checked one.
            throw new IllegalStateException(e);
        }
    }

    /** Presses the Yes button of a showing window, if there is one. */
    private static boolean pressYes() {
        for (Window window : Window.getWindows()) {
            // Takes the button text from UIManager so the search matches the text the current look
            // and feel shows.
            String yesText = UIManager.getString("OptionPane.yesButtonText");
            // Skips windows that are not showing, since Window.getWindows can still list hidden
            // ones.
            AbstractButton yes = window.isShowing() ? find(window, yesText) : null;
            if (yes != null) {
                // Let the dialog finish showing first: JOptionPane resets its answer once shown.
                sleep(300);
                // The click is queued on the event dispatch thread, where Swing components must be
                // changed.
                SwingUtilities.invokeLater(yes::doClick);
                return true;
            }
        }
        return false;
    }

    /**
     * Searches depth first and returns the first matching button in component order, or null if
     * none matches.
     */
    private static AbstractButton find(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton found = child instanceof Container ? find((Container) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
