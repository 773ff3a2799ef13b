/*
 * Runs the people and the elevator of MainFrame's building tick by tick. On each tick, idle
 * employees and developers pick another floor with chance p, a client appears on floor 0 with
 * chance q, and clients who wait too long leave with a complaint; then the elevator steps and the
 * panels refresh. Ticks come from a Swing Timer while playing or in batches on request, both
 * signalled as property changes. All draws use one seeded Random in a fixed order, so a seed
 * replays its run.
 */
package gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Random;

import javax.swing.Timer;

/**
 * The people and the elevator of MainFrame's building, run by MainFrame's controls.
 */
public class Simulation implements PropertyChangeListener {

    // 10 minutes at 10 seconds a tick.
    private static final int MAX_CLIENT_WAIT_TICKS = 60;

    private final MainFrame frame;
    private final Random rnd;
    private final double p;
    private final double q;
    private final int maxTicks;
    private int tickNum = 0;
    // 1000 ms is where the delay slider starts.
    private final Timer timer = new Timer(1000, evt -> advance(1));

    public Simulation(MainFrame frame, int employees, int devs, double p, double q, long seed, int maxTicks) {
        this.frame = frame;
        this.p = p;
        this.q = q;
        this.maxTicks = maxTicks;
        rnd = new Random(seed);
        // The first employees people made are 'E' and the rest 'D', each put on a uniformly drawn
        // floor.
        for (int i = 0; i < employees + devs; i++)
            frame.floorList.get(rnd.nextInt(frame.floorList.size())).people.add(new Person(i < employees ? 'E' : 'D'));
        showPeople();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        switch (evt.getPropertyName()) {
            case "simStateChange":
                // MainFrame sends whether the toggle is pressed as the old value.
                if ((Boolean) evt.getOldValue())
                    timer.start();
                else
                    timer.stop();
                break;
            case "simSpeedChange":
                timer.setDelay((Integer) evt.getNewValue());
                timer.setInitialDelay((Integer) evt.getNewValue());
                break;
            case "simAdvanceOnce":
                advance((Integer) evt.getNewValue());
                break;
        }
    }

    private void advance(int ticks) {
        // The loop stops at maxTicks, so a batch bigger than what is left runs only the remainder.
        for (int i = 0; i < ticks && tickNum < maxTicks; i++)
            tick();
    }

    private void tick() {
        tickNum++;
        int floors = frame.floorList.size();
        for (FloorPanel floor : frame.floorList) {
            for (Iterator<Person> it = floor.people.iterator(); it.hasNext();) {
                Person person = it.next();
                if (person.kind == 'C') {
                    // A client who began waiting at tick 5 leaves at tick 66, the first tick whose
                    // gap is over 60.
                    if (person.target >= 0 && tickNum - person.waitingSince > MAX_CLIENT_WAIT_TICKS) {
                        it.remove();
                        frame.clientComplaint();
                    }
                } else if (person.target < 0 && rnd.nextDouble() < p) {
                    // The target steps 1 to floors-1 ahead and wraps, so it is never the current
                    // floor: with 7 floors, from floor 5 the draws 0 to 5 give 6, 0, 1, 2, 3, 4.
                    // With one floor, nextInt(0) would throw.
                    person.target = (floor.getFloor() + 1 + rnd.nextInt(floors - 1)) % floors;
                    person.waitingSince = tickNum;
                }
            }
        }
        if (rnd.nextDouble() < q) {
            Person client = new Person('C');
            client.target = 1 + rnd.nextInt(floors - 1);
            client.waitingSince = tickNum;
            frame.floorList.get(0).people.add(client);
        }
        frame.elevator.step(frame.floorList);
        showPeople();
        frame.tick(tickNum);
        if (tickNum == maxTicks) {
            timer.stop();
            frame.disableControls(true);
        }
    }

    private void showPeople() {
        frame.floorList.forEach(FloorPanel::showPeople);
        frame.elevator.showPeople();
    }
}
