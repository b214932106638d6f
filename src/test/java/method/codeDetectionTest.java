/*
 * Tests that codeDetection.detectionCode, given the records preprocess.getCodes cuts from
 * in-memory files, reports only the method pairs it judges similar as JSON objects. It also tests
 * that the shared static methodsInformation list is empty afterwards. Each test clears that list
 * first so records from earlier tests cannot leak in.
 */
package method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class codeDetectionTest {
    @Before
    public void emptyList() {
        preprocess.methodsInformation.clear();
    }

    /**
     * Files are named F0.java, F1.java and so on in argument order, so each path lines up with its
     * code array.
     */
    private static JSONArray detect(String[]... files) throws Exception {
        ArrayList<String> paths = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            paths.add("F" + i + ".java");
        }
        return codeDetection.detectionCode(
                preprocess.getCodes(new ArrayList<String[]>(Arrays.asList(files)), paths));
    }

    // 两个相似方法和一个不同方法：只报一对，七个字段，列表被清空
    @Test
    public void reportsOnlyTheSimilarPair() throws Exception {
        String[] file0 = {
            "public int sum(int a, int b) {", "return a + b;", "}",
            "private void print(String text) {", "System.out.println(text);", "}" };
        String[] file1 = { "", "public int sum(int x, int b) {", "return x + b;", "}" };
        JSONArray result = detect(file0, file1);
        assertEquals(1, result.length());
        JSONObject pair = result.getJSONObject(0);
        assertEquals(7, pair.length());
        assertEquals("F0.java", pair.getString("filePath_1"));
        assertEquals(1, pair.getInt("startLine_1"));
        assertEquals(3, pair.getInt("endLine_1"));
        assertEquals("F1.java", pair.getString("filePath_2"));
        assertEquals(2, pair.getInt("startLine_2"));
        assertEquals(4, pair.getInt("endLine_2"));
        double similarity = pair.getDouble("similarity");
        // Renaming the parameter is expected to pull the score below 100 while keeping it at or
        // above 80.
        assertTrue(similarity >= 80 && similarity < 100);
        assertTrue(preprocess.methodsInformation.isEmpty());
    }

    // 少于两个方法时结果为空
    @Test
    public void fewerThanTwoMethodsGiveEmptyArray() throws Exception {
        assertEquals(0, detect(new String[] { "public void f() {}" }).length());
    }
}
