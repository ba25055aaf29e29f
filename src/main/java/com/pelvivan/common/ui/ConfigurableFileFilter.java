package com.pelvivan.common.ui;

import java.io.File;
import java.util.HashMap;

import javax.swing.filechooser.FileFilter;

/**
 * Matches on lower-cased names, so "XML" and "xml" are treated alike.
 */
public class ConfigurableFileFilter extends FileFilter {

    //Accept all directories and all files with a registered extension or name.
    HashMap<String, String> acception = new HashMap<>();

    String description = "";

    public boolean accept(File f) {
        // A whole file name may also be registered, e.g. "makefile" matches a file named Makefile.
        if (f.isDirectory() | acception.containsKey(f.getName().toLowerCase())) {
            return true;
        }
        if (f.getName().indexOf(".") == -1) {
            return false;
        }
        // Everything after the first dot is compared, so for "a.tar.gz" the key must be "tar.gz",
        // not "gz".
        return acception.containsKey(f.getName().substring(
                f.getName().indexOf(".") + 1).toLowerCase());
    }

    public String getDescription() {
        return description;
    }

    public void addExtension(String extension) {
        acception.put(extension.toLowerCase(), "");
    }

    public String getFirstExtension() {
        // HashMap has no order, so with several extensions this is any one of them; throws if none
        // was added.
        return (String) acception.keySet().iterator().next();
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
