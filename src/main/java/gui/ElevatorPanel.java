package gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;

/**
 * The elevator car: it shows its passengers as a floor shows its people, and moves between floors.
 */
public class ElevatorPanel extends FloorPanel {

    private static final int CAPACITY = 4;
    /**
     * 1 moves the car up a floor per tick, -1 moves it down.
     */
    private int direction = 1;

    public ElevatorPanel() {
        super(0);
        setBorder(BorderFactory.createTitledBorder("Elevator"));
    }

    // One tick at its floor: passengers get off, the waiting get on first come first served, then it moves.
    public void step(ArrayList<FloorPanel> floors) {
        FloorPanel here = floors.get(floor);
        List<Person> off = people.stream().filter(person -> person.target == floor).collect(Collectors.toList());
        people.removeAll(off);
        // Arrivals stop waiting, so the boarding filter below leaves them on the floor.
        off.forEach(person -> person.target = -1);
        here.people.addAll(off);
        // The oldest waitingSince boards first; with 4 aboard the limit is 0 and nobody boards.
        List<Person> on = here.people.stream().filter(person -> person.target >= 0)
                .sorted(Comparator.comparingInt(person -> person.waitingSince))
                .limit(CAPACITY - people.size()).collect(Collectors.toList());
        here.people.removeAll(on);
        people.addAll(on);
        // Turns only when nothing lies ahead; if nothing lies the other way either, the car stays
        // put.
        if (!isWanted(direction, floors))
            direction = -direction;
        if (isWanted(direction, floors))
            floor += direction;
    }

    // Whether a passenger's floor or a waiting person lies that way.
    private boolean isWanted(int way, ArrayList<FloorPanel> floors) {
        // The product is positive only for floors strictly on that side; the current floor gives
        // 0.
        return people.stream().anyMatch(person -> (person.target - floor) * way > 0)
                || floors.stream().anyMatch(other -> (other.getFloor() - floor) * way > 0
                        && other.people.stream().anyMatch(person -> person.target >= 0));
    }
}
