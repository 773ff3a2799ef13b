package gui;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A floor of the building and the people on it.
 */
public class FloorPanel extends JPanel {

    public final ArrayList<Person> people = new ArrayList<>();
    /**
     * Not final: ElevatorPanel changes it as the car moves.
     */
    protected int floor;
    private final JLabel peopleLbl = new JLabel();

    public FloorPanel(int floor) {
        super(new BorderLayout());
        this.floor = floor;
        setBorder(BorderFactory.createTitledBorder("Floor " + floor));
        peopleLbl.setVerticalAlignment(SwingConstants.TOP);
        add(peopleLbl, BorderLayout.CENTER);
    }

    public int getFloor() {
        return floor;
    }

    // The table paints this panel as a renderer, so its text is set after each tick.
    public void showPeople() {
        // The html prefix makes the label render as HTML, so a long list can wrap.
        StringBuilder text = new StringBuilder("<html>");
        for (Person person : people)
            text.append(person).append(' ');
        peopleLbl.setText(text.toString());
    }
}
