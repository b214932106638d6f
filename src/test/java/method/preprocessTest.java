/*
 * Tests how preprocess.getCodes cuts methods out of source lines. It checks which lines count as
 * method starts, how brace counting finds each method's end, the 1-based line numbers it records,
 * and the whitespace-free, comment-free text it keeps.
 */
package method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class preprocessTest {
    @Before
    public void emptyList() {
        preprocess.methodsInformation.clear();
    }

    // 注释块、行尾注释、class行、内部if块、单行method、除号和null行
    @Test
    public void cutsMethodsWithLinesAndStrippedText() throws Exception {
        String[] code = {
            "/* public void inComment() {",
            "   } */",
            "@SuppressWarnings(\"x\") public class A {",
            "    public int half(int x) { // header",
            "        if (x > 0) {",
            "            return x / 2 /",
            "                1; // half",
            "        }",
            "        return 0;",
            "    }",
            null,
            "    private void none() {}",
            "}" };
        ArrayList<information> methods = preprocess.getCodes(
                new ArrayList<String[]>(Arrays.asList(new String[][] { code })),
                new ArrayList<String>(Arrays.asList("A.java")));
        assertEquals(2, methods.size());
        assertEquals("A.java", methods.get(0).filePath);
        assertEquals(4, methods.get(0).startNum);
        assertEquals(10, methods.get(0).endNum);
        assertEquals("publicinthalf(intx){if(x>0){returnx/2/1;}return0;}", methods.get(0).method);
        assertEquals(11, methods.get(1).startNum);
        assertEquals(11, methods.get(1).endNum);
        assertEquals("privatevoidnone(){}", methods.get(1).method);
    }

    // 参数名含class的method行；同一行的if块和else开头，大括号逐个计数
    @Test
    public void keepsNamesWithClassAndCountsEachBrace() throws Exception {
        String[] code = {
            "public void setName(String className) {",
            "    if (className == null) { return; } else {",
            "        name = className;",
            "    }",
            "}" };
        ArrayList<information> methods = preprocess.getCodes(
                new ArrayList<String[]>(Arrays.asList(new String[][] { code })),
                new ArrayList<String>(Arrays.asList("A.java")));
        assertEquals(1, methods.size());
        assertEquals(1, methods.get(0).startNum);
        assertEquals(5, methods.get(0).endNum);
    }

    // 路径少于代码时异常抛给调用者
    @Test
    public void fewerPathsThanFilesThrows() {
        String[] code = { "public void f() {}" };
        // Two code arrays but only one path: the exception must reach the caller.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> preprocess.getCodes(
                new ArrayList<String[]>(Arrays.asList(code, code)),
                new ArrayList<String>(Arrays.asList("A.java"))));
    }
}
