/*
 * Builds a small Swing frame with two buttons: one opens the library's settings dialog and the
 * other its filtered file chooser, and the results are printed to standard output. main only
 * schedules createFrame, and each button's listener passes the frame on so the dialogs it opens
 * have it as their parent. showSettings builds two pages, a titled panel with a drawn icon and an
 * anonymous page that reads a text field, then prints whether OK was pressed. saveAs asks for text
 * or log files, then prints the chosen files, the default extension and an overwrite answer for
 * each file that already exists.
 */
import com.pelvivan.common.settings.ui.DefaultSettingsPanel;
import com.pelvivan.common.settings.ui.SettingsDialog;
import com.pelvivan.common.settings.ui.SettingsPanel;
import com.pelvivan.common.ui.AntialiasingLabel;
import com.pelvivan.common.ui.FilteredFileChooser;
import com.pelvivan.common.ui.GradientPanel;
import com.pelvivan.common.ui.TitledPanel;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Example host program: a frame whose buttons open the library's settings dialog and file chooser.
 */
public class LibraryExample {

    public static void main(String[] args) {
        // Swing components belong on the event dispatch thread, so invokeLater moves frame
        // construction there and main returns at once.
        SwingUtilities.invokeLater(LibraryExample::createFrame);
    }

    private static void createFrame() {
        JFrame frame = new JFrame("com.pelvivan.common example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // FlowLayout puts the two buttons side by side at their preferred sizes.
        frame.getContentPane().setLayout(new FlowLayout());

        JButton settings = new JButton("Settings...");
        settings.addActionListener(e -> showSettings(frame));
        JButton saveAs = new JButton("Save as...");
        saveAs.addActionListener(e -> saveAs(frame));
        frame.getContentPane().add(settings);
        frame.getContentPane().add(saveAs);

        frame.setSize(320, 100);
        // Passing null centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private static void showSettings(JFrame frame) {
        TitledPanel general = new TitledPanel("General settings");
        general.getContentPane().add(new JCheckBox("Takes effect by itself"));

        JTextField greeting = new JTextField("Hello", 12);
        GradientPanel greetingPanel = new GradientPanel();
        greetingPanel.setGradientColors(new Color(160, 190, 240), Color.white);
        greetingPanel.add(new AntialiasingLabel("Greeting:"));
        greetingPanel.add(greeting);
        SettingsPanel greetingPage = new SettingsPanel() {
            public void apply() {
                // The field text is read when apply runs, so the printed value is whatever was
                // typed while the dialog was open.
                System.out.println("Greeting applied: " + greeting.getText());
            }

            public JPanel getPanel() {
                return greetingPanel;
            }

            public String getText() {
                return "Greeting";
            }

            public ImageIcon getIcon() {
                return null;
            }
        };

        SettingsDialog dialog = new SettingsDialog(frame);
        dialog.setSettingsPanels(new SettingsPanel[] {
                new DefaultSettingsPanel(general, "General", gearIcon()), greetingPage});
        dialog.setVisible(true);
        System.out.println("isOKPressed: " + dialog.isOKPressed());
    }

    private static ImageIcon gearIcon() {
        // Draws a 32 by 32 ARGB image: a blue disc 28 px across, inset 2 px, with a 10 px white
        // disc centred at (16, 16) because 11 + 5 = 16. The corners outside the disc stay
        // transparent.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(70, 110, 180));
        g.fillOval(2, 2, 28, 28);
        g.setColor(Color.white);
        g.fillOval(11, 11, 10, 10);
        // Releases the Graphics context once drawing is done.
        g.dispose();
        return new ImageIcon(image);
    }

    private static void saveAs(JFrame frame) {
        // "." starts the chooser in the working directory, and per the chooser tests the filter
        // reads "Text files (*.txt; *.log)".
        FilteredFileChooser chooser = new FilteredFileChooser(new String[] {"txt", "log"}, "Text files", ".");
        // Cancelling or an error ends the method without printing anything.
        if (chooser.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // getSelectedFiles is used because the chooser has multi-selection enabled.
        File[] files = chooser.getSelectedFiles();
        System.out.println("Chosen: " + Arrays.toString(files));
        System.out.println("Default extension: " + chooser.getDefaultExtension());
        for (File file : files) {
            // Only files already on disk ask for confirmation, and the returned int, such as
            // YES_OPTION, is printed as it is.
            if (file.exists()) {
                System.out.println("Overwrite " + file.getName() + ": "
                        + FilteredFileChooser.showConfirmationDialog(frame));
            }
        }
    }
}
