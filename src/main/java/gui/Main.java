package gui;

import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Starts the program: the setup window, then the simulation it configures.
 */
public class Main {

    // Complaints past this turn MainFrame's counter red.
    public static final int MAX_CLIENT_COMPLAINTS = 10;

    public static void main(String[] args) {
        // The Swing windows are built on the event dispatch thread.
        EventQueue.invokeLater(() -> {
            SetupFrame setup = new SetupFrame();
            // SetupFrame disposes itself once its fields pass validation; its close box exits instead.
            setup.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent evt) {
                    // windowClosed fires only after dispose, so these getters read values that
                    // passed validation.
                    MainFrame frame = new MainFrame(setup.getFloorCount(), MAX_CLIENT_COMPLAINTS, setup.getTickCount());
                    // The Simulation hears MainFrame's property changes, which carry the play,
                    // speed and advance controls.
                    frame.addPropertyChangeListener(new Simulation(frame, setup.getStartingEmployeeCount(),
                            setup.getStartingDevCount(), setup.getP(), setup.getQ(), setup.getSeed(), setup.getTickCount()));
                    frame.setVisible(true);
                }
            });
            setup.setVisible(true);
        });
    }
}
