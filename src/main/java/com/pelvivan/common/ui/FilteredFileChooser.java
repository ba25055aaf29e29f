/*
 * A multi-select JFileChooser that starts in a given directory and gets one filter per addFileType
 * call. Each filter is a ConfigurableFileFilter whose description lists its patterns, and adding
 * one turns off the accept-all filter. getDefaultExtension reads the first extension of whichever
 * filter is currently selected.
 */
package com.pelvivan.common.ui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

public class FilteredFileChooser extends JFileChooser {

    private boolean fullName = false;

    public FilteredFileChooser(String path) {
        // Set without checking that the path exists, unlike the FileSystemView constructor, which
        // only moves when it does.
        setCurrentDirectory(new File(path));
        setMultiSelectionEnabled(true);
    }

    public FilteredFileChooser(String[] exts, String description, String path) {
        this(path);
        addFileType(exts, description);
    }

    public FilteredFileChooser(FileSystemView fsv, String[] exts, String description, String path) {
        super(fsv);

        File f = new File(path);
        if (f.exists()) {
            setCurrentDirectory(f);
        }

        setMultiSelectionEnabled(true);
        addFileType(exts, description);
    }

    public FilteredFileChooser(String[] exts, String description, String path, boolean fullName) {
        this(path);
        this.fullName = fullName;
        addFileType(exts, description);
    }

    public void addFileType(String[] exts, String title) {
        String extensionsText = "";
        ConfigurableFileFilter filter = new ConfigurableFileFilter();
        // An empty array adds no filter and leaves the accept-all filter in place.
        if (exts.length > 0) {
            extensionsText = " (";
            for (int i = 0; i < exts.length; i++) {
                filter.addExtension(exts[i]);
                // Adds "*." only to names without a dot when fullName is false, e.g.
                // {"txt","tar.gz"} gives " (*.txt; tar.gz; ", which is trimmed below to " (*.txt;
                // tar.gz)".
                extensionsText += (exts[i].indexOf('.') < 0 && !fullName) ? "*." : "";
                extensionsText += exts[i] + "; ";
            }
            // Removes the trailing "; " and closes the bracket.
            if (extensionsText.length() > 2) {
                extensionsText = extensionsText.substring(0, extensionsText.length() - 2);
                extensionsText += ")";
            }
            setAcceptAllFileFilterUsed(false);
            title += extensionsText;
            filter.setDescription(title);
            addChoosableFileFilter(filter);
        }
    }

    public String getDefaultExtension() {
        // Assumes the selected filter came from addFileType; the cast fails if the accept-all
        // filter is the one selected.
        return ((ConfigurableFileFilter) getFileFilter()).getFirstExtension();
    }

    public static int showConfirmationDialog(Component parent) {
        return JOptionPane.showConfirmDialog(parent, "File exist. Overwrite?",
                "Confrimation", JOptionPane.YES_NO_OPTION);
    }

}
