import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import method.preprocess;
import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class startTest {
    @Before
    public void emptyList() {
        // Resets shared static state so each test starts from an empty list.
        preprocess.methodsInformation.clear();
    }

    // start的两段代码只差变量名：一对，1到4行，相似度在80到100之间
    @Test
    public void printsOneSimilarPair() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The capture encodes as UTF-8, matching the decode below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            start.main(new String[0]);
        } finally {
            // Restored in finally so an exception from main cannot leave System.out redirected.
            System.setOut(out);
        }
        JSONArray result = JSONArray.fromString(printed.toString("UTF-8").trim());
        assertEquals(1, result.length());
        JSONObject pair = result.getJSONObject(0);
        assertEquals(1, pair.getInt("startLine_1"));
        assertEquals(4, pair.getInt("endLine_1"));
        assertEquals(1, pair.getInt("startLine_2"));
        assertEquals(4, pair.getInt("endLine_2"));
        double similarity = pair.getDouble("similarity");
        // 100 is excluded because the two snippets differ in variable names.
        assertTrue(similarity >= 80 && similarity < 100);
    }
}
