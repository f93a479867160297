/*
 * Configures a CountManager of type ALL with a maximum count of one.
 */
package tw.draridor;

public class GoldenSetariaManager extends CountManager {
    private static final int MAX_COUNT = 1;

    public GoldenSetariaManager() {
        super(ManageType.ALL);
        setMax(MAX_COUNT);
    }
}
