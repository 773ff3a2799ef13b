/*
 * Exercises Simulation through MainFrame's controls on frames built as Main builds them: batch
 * advances and the tick cap, timed play and pause, seed reproducibility, targets under chance p,
 * and client complaints.
 */
package gui;

import static gui.MainTest.find;
import static gui.MainTest.label;
import static gui.MainTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

class SimulationTest {

    // The building as Main joins it, not shown.
    private static MainFrame start(int floors, int people, double p, double q, long seed, int ticks) {
        MainFrame frame = new MainFrame(floors, Main.MAX_CLIENT_COMPLAINTS, ticks);
        // people is passed as both counts, so the building holds twice that many employees and
        // developers.
        frame.addPropertyChangeListener(new Simulation(frame, people, people, p, q, seed, ticks));
        return frame;
    }

    private static void go(MainFrame frame, int choice) throws Exception {
        onEdt(() -> {
            // The combo index picks how far Go advances; the first test shows index 0 as 1 tick
            // and index 1 as 10.
            find(frame, JComboBox.class, box -> true).setSelectedIndex(choice);
            button(frame, "Go").doClick();
        });
    }

    private static AbstractButton button(MainFrame frame, String text) {
        return find(frame, AbstractButton.class, button -> button.getText().equals(text));
    }

    private static String building(MainFrame frame) {
        // The string is the elevator floor, its passengers, then each floor's people, in Person's
        // text such as E or D→3, so equal strings mean equal placement and targets.
        StringBuilder text = new StringBuilder(frame.elevator.getFloor() + " " + frame.elevator.people);
        frame.floorList.forEach(floor -> text.append(floor.people));
        return text.toString();
    }

    @Test
    void goAdvancesByTheChosenTicksAndTheRunStopsAtItsTickCount() throws Exception {
        MainFrame frame = start(7, 10, 0.005, 0.001, 1, 50);
        go(frame, 0);
        assertEquals("Tick 1/50", label(frame, "Tick").getText());
        go(frame, 1);
        assertEquals("Tick 11/50", label(frame, "Tick").getText());
        go(frame, 2);
        // Index 2 covers at least the 39 ticks left, yet the run stops at exactly 50, after which
        // Go and Play are disabled.
        assertEquals("Tick 50/50", label(frame, "Tick").getText());
        assertFalse(button(frame, "Go").isEnabled());
        assertFalse(button(frame, "Play Simulation").isEnabled());
    }

    @Test
    void playTicksAtTheSliderDelayUntilReleased() throws Exception {
        MainFrame frame = start(7, 10, 0.005, 0.001, 1, 2880);
        onEdt(() -> {
            // At the slider's 0, half a second of play is expected to run more than two ticks.
            find(frame, JSlider.class, slider -> true).setValue(0);
            button(frame, "Play Simulation").doClick();
        });
        Thread.sleep(500);
        onEdt(() -> button(frame, "Play Simulation").doClick());
        String paused = label(frame, "Tick").getText();
        // The regex keeps the number before the slash: Tick 37/2880 gives 37.
        assertTrue(Integer.parseInt(paused.replaceAll("\\D+(\\d+)/.*", "$1")) > 2, paused);
        Thread.sleep(200);
        assertEquals(paused, label(frame, "Tick").getText());
    }

    @Test
    void theSameSeedGivesTheSameRun() throws Exception {
        MainFrame first = start(7, 10, 0.5, 0.5, 42, 2880);
        MainFrame again = start(7, 10, 0.5, 0.5, 42, 2880);
        MainFrame other = start(7, 10, 0.5, 0.5, 43, 2880);
        for (MainFrame frame : new MainFrame[] {first, again, other})
            go(frame, 2);
        assertEquals(building(first), building(again));
        assertNotEquals(building(first), building(other));
    }

    @Test
    void withChancePEveryoneOnAFloorWaitsForAnotherFloor() throws Exception {
        MainFrame frame = start(7, 10, 1, 0, 1, 2880);
        // With p at 1 every idle person gets a target on the first tick, and with q at 0 no client
        // comes. The car starts empty, so nobody has yet been dropped with target -1.
        go(frame, 0);
        int count = frame.elevator.people.size();
        for (FloorPanel floor : frame.floorList) {
            for (Person person : floor.people)
                assertTrue(person.kind != 'C' && person.target >= 0 && person.target != floor.getFloor(), building(frame));
            count += floor.people.size();
        }
        // That makes ten employees and ten developers, counting those who boarded.
        assertEquals(20, count);
    }

    @Test
    void clientsWhoWaitTooLongComplainAndDeliveredOnesStay() throws Exception {
        // With no staff, a client arrives on floor 0 every tick, and the queue is expected to
        // outgrow the four-seat car, so some waits pass 60 ticks.
        MainFrame frame = start(7, 0, 1, 1, 1, 2880);
        go(frame, 2);
        go(frame, 2);
        int complaints = Integer.parseInt(label(frame, "Client").getText().replaceAll("\\D", ""));
        assertTrue(complaints > Main.MAX_CLIENT_COMPLAINTS, "complaints: " + complaints);
        assertEquals(Color.RED, label(frame, "Client").getForeground());
        // Clients start only on floor 0, so floors 1 to 6 hold only clients dropped there, whose
        // target is -1 and who are never checked.
        for (FloorPanel floor : frame.floorList.subList(1, 7))
            floor.people.forEach(client -> assertEquals(-1, client.target));
    }
}
