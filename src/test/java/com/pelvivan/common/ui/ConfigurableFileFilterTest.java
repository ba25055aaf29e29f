/*
 * Checks which files ConfigurableFileFilter accepts, and that it remembers the order in which
 * extensions were added.
 */
package com.pelvivan.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurableFileFilterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void acceptsDirectoriesRegisteredExtensionsAndNamesWhateverTheirCase() throws Exception {
        ConfigurableFileFilter filter = new ConfigurableFileFilter();
        filter.addExtension("TXT");
        filter.addExtension("tar.gz");
        filter.addExtension("makefile");

        // A directory is accepted even though its name ends in .doc, which is rejected for a plain
        // file below.
        assertTrue(filter.accept(folder.newFolder("notes.doc")));
        assertTrue(filter.accept(new File("readme.txt")));
        assertTrue(filter.accept(new File("README.Txt")));
        assertTrue(filter.accept(new File("backup.TAR.GZ")));
        // The entry "makefile" matches a whole name with no dot, ignoring case.
        assertTrue(filter.accept(new File("Makefile")));
        // A name with several dots still matches on its final .txt.
        assertTrue(filter.accept(new File("report.v2.txt")));

        assertFalse(filter.accept(new File("notes.doc")));
        // Rejected because only "tar.gz" was registered, not "gz" alone.
        assertFalse(filter.accept(new File("backup.gz")));
    }

    @Test
    public void firstExtensionIsTheFirstAdded() {
        ConfigurableFileFilter filter = new ConfigurableFileFilter();
        filter.addExtension("xml");
        filter.addExtension("java");

        assertEquals("xml", filter.getFirstExtension());
    }
}
