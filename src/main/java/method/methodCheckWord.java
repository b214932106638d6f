/*
 * Keyword and symbol constants used to spot method headers; combined forms such as publicstatic
 * can only match a line after its spaces and tabs are stripped.
 */
package method;

public class methodCheckWord {
    public static String publicS = "publicstatic";
    public static String privateS = "privatestatic";
    public static String protectedS = "protectedstatic";
    public static String pubLink="publicLinkedList";
    public static String c="class";
    public static String s="static";
    public static String pub = "public";
    public static String pri = "private";
    public static String pro = "protected";
    public static String publicC = "publicclass";
    public static String privateC = "privateclass";
    public static String protectedC = "protectedclass";
    public static String k = "{";
    public static String bracket = "(";
    /**
     * preprocess starts a block on a line that holds any of these three words together with { and
     * ( but not the word class.
     */
    public static String[] mWords = new String[] { pub, pri, pro };
}
