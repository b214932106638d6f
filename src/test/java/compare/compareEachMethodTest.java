/*
 * Checks the similarity percentage against hand-worked cases.
 */
package compare;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class compareEachMethodTest {
    // 相同100，差一个字符75，全不同0
    @Test
    public void ratioIsEditDistanceOverLongerLength() {
        assertEquals(100f, compareEachMethod.getSimilarityRatio("abcd", "abcd"), 0.001f);
        // One substitution over length 4 gives (1 - 1/4) * 100 = 75.
        assertEquals(75f, compareEachMethod.getSimilarityRatio("abcd", "abce"), 0.001f);
        assertEquals(0f, compareEachMethod.getSimilarityRatio("abcd", "wxyz"), 0.001f);
    }
}
