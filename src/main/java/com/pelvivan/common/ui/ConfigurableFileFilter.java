package com.pelvivan.common.ui;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.filechooser.FileFilter;

/**
 * Matches on lower-cased names, so "XML" and "xml" are treated alike.
 */
public class ConfigurableFileFilter extends FileFilter {

    //Accept all directories and all files with a registered extension or name.
    HashMap<String, String> acception = new LinkedHashMap<>();

    String description = "";

    public boolean accept(File f) {
        // A whole file name may also be registered, e.g. "makefile" matches a file named Makefile.
        if (f.isDirectory() || acception.containsKey(f.getName().toLowerCase())) {
            return true;
        }
        // The part after any dot is compared, so "report.v2.txt" passes under "txt" and "a.tar.gz"
        // under "tar.gz".
        for (int i = f.getName().indexOf("."); i != -1; i = f.getName().indexOf(".", i + 1)) {
            if (acception.containsKey(f.getName().substring(i + 1).toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public String getDescription() {
        return description;
    }

    public void addExtension(String extension) {
        acception.put(extension.toLowerCase(), "");
    }

    public String getFirstExtension() {
        // The first extension added, as acception keeps insertion order; throws if none was added.
        return acception.keySet().iterator().next();
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
