/*
 * Scores how alike two strings are as a percentage, computing Levenshtein distance with two
 * rolling rows and scaling it by the longer string's length.
 */
package compare;

// 方法相似度比对
public class compareEachMethod {
    // 相似度(百分比)：(1 - 编辑距离 / 较长字符串长度) * 100
    public static float getSimilarityRatio(String str1, String str2) {
        int maxLength = Math.max(str1.length(), str2.length());
        // Distance never exceeds the longer length, so the result stays within 0..100; two empty
        // strings divide 0 by 0 and give NaN.
        return (1 - (float) editDistance(str1, str2) / maxLength) * 100;
    }

    // Levenshtein编辑距离
    private static int editDistance(String str1, String str2) {
        int[] last = new int[str2.length() + 1];
        int[] now = new int[str2.length() + 1];
        for (int y = 0; y <= str2.length(); y++) {
            last[y] = y;
        }
        for (int x = 1; x <= str1.length(); x++) {
            now[0] = x;
            for (int y = 1; y <= str2.length(); y++) {
                int cost = str1.charAt(x - 1) == str2.charAt(y - 1) ? 0 : 1;
                now[y] = Math.min(Math.min(now[y - 1] + 1, last[y] + 1), last[y - 1] + cost);
            }
            // Swapping leaves the finished row in last, which is what the next pass and the final
            // read use.
            int[] swap = last;
            last = now;
            now = swap;
        }
        return last[str2.length()];
    }
}
