/*
 * Runs Example's scenario with standard output captured and expects every one of the four stacks
 * to print only MENDING afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ExampleTest {
    @Test
    public void stripsOnlyCurses() {
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Example.main(null);
        assertEquals("[MENDING]\n".repeat(4), printed.toString());
    }
}
