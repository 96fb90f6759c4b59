package com.galrifen.profile_dp_maker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import actions.ActionResolver;

/** The editors' tool ids reach the case labels of their onToolSelected switches. */
public class ActionResolverTest {
    private static void check(int[] toolIds, int[] caseLabels) {
        for (int i = 0; i < toolIds.length; i++) {
            assertEquals("tool " + toolIds[i], caseLabels[i], ActionResolver.resolve(toolIds[i]));
        }
    }

    @Test
    public void everyEditorToolReachesItsCase() {
        check(new int[]{3, 8, 5}, new int[]{2, 7, 4});                    // drip: drips, colour, stickers
        check(new int[]{6, 8, 7, 9, 5}, new int[]{5, 7, 6, 8, 4});        // pattern: patterns, colour, gradient, adjust, stickers
        check(new int[]{2, 9, 5}, new int[]{1, 8, 4});                    // profile: frames, adjust, stickers
        check(new int[]{10, 11, 12, 13, 14}, new int[]{9, 10, 11, 12, 13}); // erase: erase, auto, lasso, reset, zoom
    }
}
