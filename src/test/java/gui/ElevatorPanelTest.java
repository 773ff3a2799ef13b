/*
 * Checks ElevatorPanel.step on four floors filled by a helper: riders get off before boarding,
 * boarding follows waiting order up to capacity, and the car keeps, turns or holds its direction.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ElevatorPanelTest {

    private final ArrayList<FloorPanel> floors = new ArrayList<>();
    private final ElevatorPanel elevator = new ElevatorPanel();

    ElevatorPanelTest() {
        for (int i = 0; i < 4; i++)
            floors.add(new FloorPanel(i));
    }

    private Person wait(int floor, int target, int since) {
        Person person = new Person('E');
        person.target = target;
        person.waitingSince = since;
        floors.get(floor).people.add(person);
        return person;
    }

    @Test
    void passengersGetOffBeforeTheWaitingBoardFirstComeFirstServed() {
        Person rider = wait(0, 1, 0);
        elevator.step(floors);
        // These waited since 5 down to 1, so they board in reverse order, and capacity 4 leaves
        // queue[0] behind with the dropped rider.
        Person[] queue = {wait(1, 3, 5), wait(1, 2, 4), wait(1, 0, 3), wait(1, 3, 2), wait(1, 2, 1)};
        elevator.step(floors);
        assertEquals(Arrays.asList(queue[4], queue[3], queue[2], queue[1]), elevator.people);
        assertEquals(Arrays.asList(queue[0], rider), floors.get(1).people);
        assertEquals(-1, rider.target);
    }

    @Test
    void keepsItsDirectionWhileWantedThatWayElseTurnsAndStaysWhenIdle() {
        wait(0, 2, 0);
        int[] seen = new int[7];
        for (int i = 0; i < seen.length; i++) {
            elevator.step(floors);
            // This person is added after the car leaves floor 0, so the car reaches 2, turns back
            // for this one, then rests at 1 with nothing wanted either way.
            if (i == 0)
                wait(0, 1, 1);
            seen[i] = elevator.getFloor();
        }
        assertEquals("[1, 2, 1, 0, 1, 1, 1]", Arrays.toString(seen));
    }
}
