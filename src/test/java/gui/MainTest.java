/*
 * Drives the real startup through Main.main and the setup window, finding components by their text
 * and waiting for windows by polling. One test submits a valid setup and checks the empty building
 * it opens; the other submits bad fields and reads each error dialog. Swing work runs on the event
 * thread through onEdt.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainTest {

    // Without Main's listener, a setup window closed here opens no building for the next test.
    @AfterEach
    void closeWindows() throws Exception {
        onEdt(() -> Arrays.stream(Window.getWindows()).forEach(window -> {
            Arrays.stream(window.getWindowListeners()).forEach(window::removeWindowListener);
            window.dispose();
        }));
    }

    @Test
    void validSetupOpensTheBuildingItAsksFor() throws Exception {
        Main.main(new String[0]);
        SetupFrame setup = waitFor(SetupFrame.class);
        onEdt(() -> {
            // The field that starts at 7 is set to 4, and the building is then expected to have
            // four table rows.
            find(setup, JTextField.class, field -> field.getText().equals("7")).setText("4");
            find(setup, JButton.class, button -> button.getText().equals("Generate Simulation")).doClick();
        });
        MainFrame frame = waitFor(MainFrame.class);
        onEdt(() -> {
            assertEquals(4, find(frame, JTable.class, table -> true).getRowCount());
            assertEquals(0, frame.elevator.getFloor());
            assertEquals("Tick 0", label(frame, "Tick").getText());
            assertEquals("Client Complaints: 0", label(frame, "Client").getText());
        });
    }

    @Test
    void invalidSetupShowsWhyAndStays() throws Exception {
        Main.main(new String[0]);
        SetupFrame setup = waitFor(SetupFrame.class);
        // Each call empties or breaks one field found by its shown default, here 10 and then
        // 0.005, and expects the matching message.
        assertEquals("Please ensure all fields are present.", errorAfter(setup, "10", ""));
        assertEquals("Please ensure P & Q are real values between 0 and 1 inclusive.", errorAfter(setup, "0.005", "2"));
        assertTrue(setup.isShowing());
    }

    // Puts text into the field that holds old, presses Generate Simulation, closes the error shown and puts old back.
    private static String errorAfter(SetupFrame setup, String old, String text) throws Exception {
        JTextField field = find(setup, JTextField.class, candidate -> candidate.getText().equals(old));
        onEdt(() -> field.setText(text));
        // The click is queued rather than awaited: if it shows its dialog modally, invokeAndWait
        // would not return until the dialog closed, and only this thread closes it.
        EventQueue.invokeLater(() -> find(setup, JButton.class, button -> button.getText().equals("Generate Simulation")).doClick());
        JDialog dialog = waitFor(JDialog.class);
        String message = String.valueOf(find(dialog, JOptionPane.class, pane -> true).getMessage());
        // Restoring the old text lets a later call find its field by its default, and keeps an
        // empty field from causing the next error in place of the one being tested.
        onEdt(() -> {
            dialog.dispose();
            field.setText(old);
        });
        return message;
    }

    static void onEdt(Runnable action) throws Exception {
        EventQueue.invokeAndWait(action);
    }

    static <T extends Window> T waitFor(Class<T> type) throws InterruptedException {
        // 100 polls 50 ms apart give a window about 5 seconds to show.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows())
                if (type.isInstance(window) && window.isShowing())
                    return type.cast(window);
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static JLabel label(Container root, String start) {
        return find(root, JLabel.class, label -> label.getText().startsWith(start));
    }

    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component child : root.getComponents()) {
            // Each child is tested before its own children, so the first match in depth-first
            // order wins; the root itself is never tested.
            if (type.isInstance(child) && test.test(type.cast(child)))
                return type.cast(child);
            T found = child instanceof Container ? find((Container) child, type, test) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
