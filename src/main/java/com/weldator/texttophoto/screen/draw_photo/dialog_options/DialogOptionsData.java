/*
 * Supplies fixed catalogues of options: sticker drawables grouped into plain, overlay, typography
 * and border sets, font entries chosen by the device language, filter asset paths by group, and
 * paired icon and title arrays for several tab strips. Each getter builds a new list on every call
 * from compile-time resource ids and literal path strings, so nothing is cached or shared between
 * callers. The tab arrays are static fields and are filled once, when the class is first
 * initialised. The title arrays read localized strings through the application context at that
 * moment, so that context has to be available before any member of this class is first used.
 */
package com.weldator.texttophoto.screen.draw_photo.dialog_options;

import com.weldator.texttophoto.R;
import com.weldator.texttophoto.TextphotoAppication;
import com.weldator.texttophoto.models.FontText;
import com.weldator.texttophoto.models.FontTextNew;
import com.weldator.texttophoto.models.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members. The getters depend on nothing but resource ids and, for fonts, the
 * current default locale. The tab arrays further down are computed once, together with the class
 * itself.
 */
public final class DialogOptionsData {
    /**
     * Builds 58 entries, stick_1 through stick_58 in ascending order with no gaps, each wrapping
     * one drawable id. A fresh list and fresh items are created on every call, so a caller may
     * sort or remove entries without affecting the next caller.
     */
    public static ArrayList<StickerItem> getStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.stick_1));
        list.add(new StickerItem(R.drawable.stick_2));
        list.add(new StickerItem(R.drawable.stick_3));
        list.add(new StickerItem(R.drawable.stick_4));
        list.add(new StickerItem(R.drawable.stick_5));
        list.add(new StickerItem(R.drawable.stick_6));
        list.add(new StickerItem(R.drawable.stick_7));
        list.add(new StickerItem(R.drawable.stick_8));
        list.add(new StickerItem(R.drawable.stick_9));
        list.add(new StickerItem(R.drawable.stick_10));
        list.add(new StickerItem(R.drawable.stick_11));
        list.add(new StickerItem(R.drawable.stick_12));
        list.add(new StickerItem(R.drawable.stick_13));
        list.add(new StickerItem(R.drawable.stick_14));
        list.add(new StickerItem(R.drawable.stick_15));
        list.add(new StickerItem(R.drawable.stick_16));
        list.add(new StickerItem(R.drawable.stick_17));
        list.add(new StickerItem(R.drawable.stick_18));
        list.add(new StickerItem(R.drawable.stick_19));
        list.add(new StickerItem(R.drawable.stick_20));
        list.add(new StickerItem(R.drawable.stick_21));
        list.add(new StickerItem(R.drawable.stick_22));
        list.add(new StickerItem(R.drawable.stick_23));
        list.add(new StickerItem(R.drawable.stick_24));
        list.add(new StickerItem(R.drawable.stick_25));
        list.add(new StickerItem(R.drawable.stick_26));
        list.add(new StickerItem(R.drawable.stick_27));
        list.add(new StickerItem(R.drawable.stick_28));
        list.add(new StickerItem(R.drawable.stick_29));
        list.add(new StickerItem(R.drawable.stick_30));
        list.add(new StickerItem(R.drawable.stick_31));
        list.add(new StickerItem(R.drawable.stick_32));
        list.add(new StickerItem(R.drawable.stick_33));
        list.add(new StickerItem(R.drawable.stick_34));
        list.add(new StickerItem(R.drawable.stick_35));
        list.add(new StickerItem(R.drawable.stick_36));
        list.add(new StickerItem(R.drawable.stick_37));
        list.add(new StickerItem(R.drawable.stick_38));
        list.add(new StickerItem(R.drawable.stick_39));
        list.add(new StickerItem(R.drawable.stick_40));
        list.add(new StickerItem(R.drawable.stick_41));
        list.add(new StickerItem(R.drawable.stick_42));
        list.add(new StickerItem(R.drawable.stick_43));
        list.add(new StickerItem(R.drawable.stick_44));
        list.add(new StickerItem(R.drawable.stick_45));
        list.add(new StickerItem(R.drawable.stick_46));
        list.add(new StickerItem(R.drawable.stick_47));
        list.add(new StickerItem(R.drawable.stick_48));
        list.add(new StickerItem(R.drawable.stick_49));
        list.add(new StickerItem(R.drawable.stick_50));
        list.add(new StickerItem(R.drawable.stick_51));
        list.add(new StickerItem(R.drawable.stick_52));
        list.add(new StickerItem(R.drawable.stick_53));
        list.add(new StickerItem(R.drawable.stick_54));
        list.add(new StickerItem(R.drawable.stick_55));
        list.add(new StickerItem(R.drawable.stick_56));
        list.add(new StickerItem(R.drawable.stick_57));
        list.add(new StickerItem(R.drawable.stick_58));
        return list;
    }
    /**
     * Returns 45 entries: the 24 st_o_l ids 001 to 024, then 21 preview_l ids numbered 1 to 22
     * without 15. The sequence mirrors getOverlayPreviewStickers entry for entry. The only
     * difference is the second half, which uses preview_lN where that method uses lN, so index 30
     * is preview_l7 here and l7 there.
     */
    public static ArrayList<StickerItem> getOverlayStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_o_l_001));
        list.add(new StickerItem(R.drawable.st_o_l_002));
        list.add(new StickerItem(R.drawable.st_o_l_003));
        list.add(new StickerItem(R.drawable.st_o_l_004));
        list.add(new StickerItem(R.drawable.st_o_l_005));
        list.add(new StickerItem(R.drawable.st_o_l_006));
        list.add(new StickerItem(R.drawable.st_o_l_007));
        list.add(new StickerItem(R.drawable.st_o_l_008));
        list.add(new StickerItem(R.drawable.st_o_l_009));
        list.add(new StickerItem(R.drawable.st_o_l_010));
        list.add(new StickerItem(R.drawable.st_o_l_011));
        list.add(new StickerItem(R.drawable.st_o_l_012));
        list.add(new StickerItem(R.drawable.st_o_l_013));
        list.add(new StickerItem(R.drawable.st_o_l_014));
        list.add(new StickerItem(R.drawable.st_o_l_015));
        list.add(new StickerItem(R.drawable.st_o_l_016));
        list.add(new StickerItem(R.drawable.st_o_l_017));
        list.add(new StickerItem(R.drawable.st_o_l_018));
        list.add(new StickerItem(R.drawable.st_o_l_019));
        list.add(new StickerItem(R.drawable.st_o_l_020));
        list.add(new StickerItem(R.drawable.st_o_l_021));
        list.add(new StickerItem(R.drawable.st_o_l_022));
        list.add(new StickerItem(R.drawable.st_o_l_023));
        list.add(new StickerItem(R.drawable.st_o_l_024));
        // preview_l entries start at index 24, directly after the st_o_l block, so preview_l1 to
        // preview_l14 sit at index N + 23.
        list.add(new StickerItem(R.drawable.preview_l1));
        list.add(new StickerItem(R.drawable.preview_l2));
        list.add(new StickerItem(R.drawable.preview_l3));
        list.add(new StickerItem(R.drawable.preview_l4));
        list.add(new StickerItem(R.drawable.preview_l5));
        list.add(new StickerItem(R.drawable.preview_l6));
        list.add(new StickerItem(R.drawable.preview_l7));
        list.add(new StickerItem(R.drawable.preview_l8));
        list.add(new StickerItem(R.drawable.preview_l9));
        list.add(new StickerItem(R.drawable.preview_l10));
        list.add(new StickerItem(R.drawable.preview_l11));
        list.add(new StickerItem(R.drawable.preview_l12));
        list.add(new StickerItem(R.drawable.preview_l13));
        list.add(new StickerItem(R.drawable.preview_l14));
        // Numbering jumps from 14 to 16 here, so from index 38 onward the index equals N + 22:
        // preview_l16 is at 38 and preview_l22 is last at 44.
        list.add(new StickerItem(R.drawable.preview_l16));
        list.add(new StickerItem(R.drawable.preview_l17));
        list.add(new StickerItem(R.drawable.preview_l18));
        list.add(new StickerItem(R.drawable.preview_l19));
        list.add(new StickerItem(R.drawable.preview_l20));
        list.add(new StickerItem(R.drawable.preview_l21));
        list.add(new StickerItem(R.drawable.preview_l22));

        return list;
    }
    /**
     * Same 45-entry layout as getOverlayStickers, with lN ids after the shared st_o_l block.
     * Changing the order or count in only one of the two methods would stop index i from naming
     * the same-numbered drawable in both lists.
     */
    public static ArrayList<StickerItem> getOverlayPreviewStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_o_l_001));
        list.add(new StickerItem(R.drawable.st_o_l_002));
        list.add(new StickerItem(R.drawable.st_o_l_003));
        list.add(new StickerItem(R.drawable.st_o_l_004));
        list.add(new StickerItem(R.drawable.st_o_l_005));
        list.add(new StickerItem(R.drawable.st_o_l_006));
        list.add(new StickerItem(R.drawable.st_o_l_007));
        list.add(new StickerItem(R.drawable.st_o_l_008));
        list.add(new StickerItem(R.drawable.st_o_l_009));
        list.add(new StickerItem(R.drawable.st_o_l_010));
        list.add(new StickerItem(R.drawable.st_o_l_011));
        list.add(new StickerItem(R.drawable.st_o_l_012));
        list.add(new StickerItem(R.drawable.st_o_l_013));
        list.add(new StickerItem(R.drawable.st_o_l_014));
        list.add(new StickerItem(R.drawable.st_o_l_015));
        list.add(new StickerItem(R.drawable.st_o_l_016));
        list.add(new StickerItem(R.drawable.st_o_l_017));
        list.add(new StickerItem(R.drawable.st_o_l_018));
        list.add(new StickerItem(R.drawable.st_o_l_019));
        list.add(new StickerItem(R.drawable.st_o_l_020));
        list.add(new StickerItem(R.drawable.st_o_l_021));
        list.add(new StickerItem(R.drawable.st_o_l_022));
        list.add(new StickerItem(R.drawable.st_o_l_023));
        list.add(new StickerItem(R.drawable.st_o_l_024));
        // l1 to l14 take indices 24 to 37, and l16 to l22 take 38 to 44 because l15 is absent,
        // matching the preview_l block slot for slot.
        list.add(new StickerItem(R.drawable.l1));
        list.add(new StickerItem(R.drawable.l2));
        list.add(new StickerItem(R.drawable.l3));
        list.add(new StickerItem(R.drawable.l4));
        list.add(new StickerItem(R.drawable.l5));
        list.add(new StickerItem(R.drawable.l6));
        list.add(new StickerItem(R.drawable.l7));
        list.add(new StickerItem(R.drawable.l8));
        list.add(new StickerItem(R.drawable.l9));
        list.add(new StickerItem(R.drawable.l10));
        list.add(new StickerItem(R.drawable.l11));
        list.add(new StickerItem(R.drawable.l12));
        list.add(new StickerItem(R.drawable.l13));
        list.add(new StickerItem(R.drawable.l14));
        list.add(new StickerItem(R.drawable.l16));
        list.add(new StickerItem(R.drawable.l17));
        list.add(new StickerItem(R.drawable.l18));
        list.add(new StickerItem(R.drawable.l19));
        list.add(new StickerItem(R.drawable.l20));
        list.add(new StickerItem(R.drawable.l21));
        list.add(new StickerItem(R.drawable.l22));

        return list;
    }
    /**
     * Yields 36 entries. The first 26 are st_typo_l ids: 001 to 005, then 008 to 028, so 006 and
     * 007 are not included. They are followed by preview_t1 to preview_t10.
     */
    public static ArrayList<StickerItem> getTypographyPreviewStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_typo_l_001));
        list.add(new StickerItem(R.drawable.st_typo_l_002));
        list.add(new StickerItem(R.drawable.st_typo_l_003));
        list.add(new StickerItem(R.drawable.st_typo_l_004));
        list.add(new StickerItem(R.drawable.st_typo_l_005));
        // Numbering jumps from 005 to 008 here, so from this entry on the index equals the suffix
        // minus 3: 008 is at index 5 and 028 at index 25.
        list.add(new StickerItem(R.drawable.st_typo_l_008));
        list.add(new StickerItem(R.drawable.st_typo_l_009));
        list.add(new StickerItem(R.drawable.st_typo_l_010));
        list.add(new StickerItem(R.drawable.st_typo_l_011));
        list.add(new StickerItem(R.drawable.st_typo_l_012));
        list.add(new StickerItem(R.drawable.st_typo_l_013));
        list.add(new StickerItem(R.drawable.st_typo_l_014));
        list.add(new StickerItem(R.drawable.st_typo_l_015));
        list.add(new StickerItem(R.drawable.st_typo_l_016));
        list.add(new StickerItem(R.drawable.st_typo_l_017));
        list.add(new StickerItem(R.drawable.st_typo_l_018));
        list.add(new StickerItem(R.drawable.st_typo_l_019));
        list.add(new StickerItem(R.drawable.st_typo_l_020));
        list.add(new StickerItem(R.drawable.st_typo_l_021));
        list.add(new StickerItem(R.drawable.st_typo_l_022));
        list.add(new StickerItem(R.drawable.st_typo_l_023));
        list.add(new StickerItem(R.drawable.st_typo_l_024));
        list.add(new StickerItem(R.drawable.st_typo_l_025));
        list.add(new StickerItem(R.drawable.st_typo_l_026));
        list.add(new StickerItem(R.drawable.st_typo_l_027));
        list.add(new StickerItem(R.drawable.st_typo_l_028));

        // preview_tN lands at index 25 + N, so preview_t1 is at 26 and preview_t10 is last at 35.
        list.add(new StickerItem(R.drawable.preview_t1));
        list.add(new StickerItem(R.drawable.preview_t2));
        list.add(new StickerItem(R.drawable.preview_t3));
        list.add(new StickerItem(R.drawable.preview_t4));
        list.add(new StickerItem(R.drawable.preview_t5));
        list.add(new StickerItem(R.drawable.preview_t6));
        list.add(new StickerItem(R.drawable.preview_t7));
        list.add(new StickerItem(R.drawable.preview_t8));
        list.add(new StickerItem(R.drawable.preview_t9));
        list.add(new StickerItem(R.drawable.preview_t10));
        return list;
    }
    /**
     * Same 36-entry sequence as getTypographyPreviewStickers, except the last ten. Those are t1 to
     * t10 where that method has preview_t1 to preview_t10, so index 30 is t5 here and preview_t5
     * there.
     */
    public static ArrayList<StickerItem> getTypographyStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_typo_l_001));
        list.add(new StickerItem(R.drawable.st_typo_l_002));
        list.add(new StickerItem(R.drawable.st_typo_l_003));
        list.add(new StickerItem(R.drawable.st_typo_l_004));
        list.add(new StickerItem(R.drawable.st_typo_l_005));
        // The same jump from 005 to 008 as in getTypographyPreviewStickers, which keeps the two
        // lists aligned index for index.
        list.add(new StickerItem(R.drawable.st_typo_l_008));
        list.add(new StickerItem(R.drawable.st_typo_l_009));
        list.add(new StickerItem(R.drawable.st_typo_l_010));
        list.add(new StickerItem(R.drawable.st_typo_l_011));
        list.add(new StickerItem(R.drawable.st_typo_l_012));
        list.add(new StickerItem(R.drawable.st_typo_l_013));
        list.add(new StickerItem(R.drawable.st_typo_l_014));
        list.add(new StickerItem(R.drawable.st_typo_l_015));
        list.add(new StickerItem(R.drawable.st_typo_l_016));
        list.add(new StickerItem(R.drawable.st_typo_l_017));
        list.add(new StickerItem(R.drawable.st_typo_l_018));
        list.add(new StickerItem(R.drawable.st_typo_l_019));
        list.add(new StickerItem(R.drawable.st_typo_l_020));
        list.add(new StickerItem(R.drawable.st_typo_l_021));
        list.add(new StickerItem(R.drawable.st_typo_l_022));
        list.add(new StickerItem(R.drawable.st_typo_l_023));
        list.add(new StickerItem(R.drawable.st_typo_l_024));
        list.add(new StickerItem(R.drawable.st_typo_l_025));
        list.add(new StickerItem(R.drawable.st_typo_l_026));
        list.add(new StickerItem(R.drawable.st_typo_l_027));
        list.add(new StickerItem(R.drawable.st_typo_l_028));

        // tN lands at index 25 + N, the same slot that preview_tN holds in the preview list.
        list.add(new StickerItem(R.drawable.t1));
        list.add(new StickerItem(R.drawable.t2));
        list.add(new StickerItem(R.drawable.t3));
        list.add(new StickerItem(R.drawable.t4));
        list.add(new StickerItem(R.drawable.t5));
        list.add(new StickerItem(R.drawable.t6));
        list.add(new StickerItem(R.drawable.t7));
        list.add(new StickerItem(R.drawable.t8));
        list.add(new StickerItem(R.drawable.t9));
        list.add(new StickerItem(R.drawable.t10));
        return list;
    }

    /**
     * Yields 41 entries: st_b_l_001 to st_b_l_024 with no gaps, then preview_b1 to preview_b17.
     */
    public static ArrayList<StickerItem> getBorderPreviewStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_b_l_001));
        list.add(new StickerItem(R.drawable.st_b_l_002));
        list.add(new StickerItem(R.drawable.st_b_l_003));
        list.add(new StickerItem(R.drawable.st_b_l_004));
        list.add(new StickerItem(R.drawable.st_b_l_005));
        list.add(new StickerItem(R.drawable.st_b_l_006));
        list.add(new StickerItem(R.drawable.st_b_l_007));
        list.add(new StickerItem(R.drawable.st_b_l_008));
        list.add(new StickerItem(R.drawable.st_b_l_009));
        list.add(new StickerItem(R.drawable.st_b_l_010));
        list.add(new StickerItem(R.drawable.st_b_l_011));
        list.add(new StickerItem(R.drawable.st_b_l_012));
        list.add(new StickerItem(R.drawable.st_b_l_013));
        list.add(new StickerItem(R.drawable.st_b_l_014));
        list.add(new StickerItem(R.drawable.st_b_l_015));
        list.add(new StickerItem(R.drawable.st_b_l_016));
        list.add(new StickerItem(R.drawable.st_b_l_017));
        list.add(new StickerItem(R.drawable.st_b_l_018));
        list.add(new StickerItem(R.drawable.st_b_l_019));
        list.add(new StickerItem(R.drawable.st_b_l_020));
        list.add(new StickerItem(R.drawable.st_b_l_021));
        list.add(new StickerItem(R.drawable.st_b_l_022));
        list.add(new StickerItem(R.drawable.st_b_l_023));
        list.add(new StickerItem(R.drawable.st_b_l_024));

        // preview_bN lands at index 23 + N, so preview_b1 is at 24 and preview_b17 is last at 40.
        list.add(new StickerItem(R.drawable.preview_b1));
        list.add(new StickerItem(R.drawable.preview_b2));
        list.add(new StickerItem(R.drawable.preview_b3));
        list.add(new StickerItem(R.drawable.preview_b4));
        list.add(new StickerItem(R.drawable.preview_b5));
        list.add(new StickerItem(R.drawable.preview_b6));
        list.add(new StickerItem(R.drawable.preview_b7));
        list.add(new StickerItem(R.drawable.preview_b8));
        list.add(new StickerItem(R.drawable.preview_b9));
        list.add(new StickerItem(R.drawable.preview_b10));
        list.add(new StickerItem(R.drawable.preview_b11));
        list.add(new StickerItem(R.drawable.preview_b12));
        list.add(new StickerItem(R.drawable.preview_b13));
        list.add(new StickerItem(R.drawable.preview_b14));
        list.add(new StickerItem(R.drawable.preview_b15));
        list.add(new StickerItem(R.drawable.preview_b16));
        list.add(new StickerItem(R.drawable.preview_b17));

        return list;
    }
    /**
     * Mirrors getBorderPreviewStickers in count and order, with bN in place of preview_bN. For any
     * N from 1 to 17, both lists hold their N-th entry of this block at index 23 + N.
     */
    public static ArrayList<StickerItem> getBorderStickers(){
        ArrayList<StickerItem> list = new ArrayList<>();
        list.add(new StickerItem(R.drawable.st_b_l_001));
        list.add(new StickerItem(R.drawable.st_b_l_002));
        list.add(new StickerItem(R.drawable.st_b_l_003));
        list.add(new StickerItem(R.drawable.st_b_l_004));
        list.add(new StickerItem(R.drawable.st_b_l_005));
        list.add(new StickerItem(R.drawable.st_b_l_006));
        list.add(new StickerItem(R.drawable.st_b_l_007));
        list.add(new StickerItem(R.drawable.st_b_l_008));
        list.add(new StickerItem(R.drawable.st_b_l_009));
        list.add(new StickerItem(R.drawable.st_b_l_010));
        list.add(new StickerItem(R.drawable.st_b_l_011));
        list.add(new StickerItem(R.drawable.st_b_l_012));
        list.add(new StickerItem(R.drawable.st_b_l_013));
        list.add(new StickerItem(R.drawable.st_b_l_014));
        list.add(new StickerItem(R.drawable.st_b_l_015));
        list.add(new StickerItem(R.drawable.st_b_l_016));
        list.add(new StickerItem(R.drawable.st_b_l_017));
        list.add(new StickerItem(R.drawable.st_b_l_018));
        list.add(new StickerItem(R.drawable.st_b_l_019));
        list.add(new StickerItem(R.drawable.st_b_l_020));
        list.add(new StickerItem(R.drawable.st_b_l_021));
        list.add(new StickerItem(R.drawable.st_b_l_022));
        list.add(new StickerItem(R.drawable.st_b_l_023));
        list.add(new StickerItem(R.drawable.st_b_l_024));

        list.add(new StickerItem(R.drawable.b1));
        list.add(new StickerItem(R.drawable.b2));
        list.add(new StickerItem(R.drawable.b3));
        list.add(new StickerItem(R.drawable.b4));
        list.add(new StickerItem(R.drawable.b5));
        list.add(new StickerItem(R.drawable.b6));
        list.add(new StickerItem(R.drawable.b7));
        list.add(new StickerItem(R.drawable.b8));
        list.add(new StickerItem(R.drawable.b9));
        list.add(new StickerItem(R.drawable.b10));
        list.add(new StickerItem(R.drawable.b11));
        list.add(new StickerItem(R.drawable.b12));
        list.add(new StickerItem(R.drawable.b13));
        list.add(new StickerItem(R.drawable.b14));
        list.add(new StickerItem(R.drawable.b15));
        list.add(new StickerItem(R.drawable.b16));
        list.add(new StickerItem(R.drawable.b17));


        return list;
    }

    /**
     * Builds the font list in three tiers, chosen by the default locale's language code, which is
     * read once at the start of the call. Most languages get 68 entries, "ru" gets 60 (the eight
     * expel-vi-ru fonts are dropped) and "vi" gets 34 (only the shared tail). The locale-specific
     * tiers come first, so the same index names different fonts per language: f25_agency.ttf is at
     * index 34 for most languages, 26 for "ru" and 0 for "vi". Because the list is rebuilt on each
     * call, the next call picks up a locale change.
     */
    public static ArrayList<FontText> getFonts(){
        // getLanguage returns only the language part of the locale, so a regional variant such as
        // ru_RU still compares equal to "ru" below. The checks are exact string matches.
        String language = Locale.getDefault().getLanguage();
        ArrayList<FontText> list = new ArrayList<>();
        // The extra fonts are offered for every locale except Vietnamese
        if (!language.equals("vi")){
            // These nine entries use the three-argument constructor with true, unlike every entry
            // from f36 onward, which uses the two-argument form. Their paths also carry a
            // subfolder prefix, while the later groups are bare file names.
            list.add(new FontText(R.drawable.f_53_ken_barber, "only-ru/Ken Barber.otf",true));
            list.add(new FontText(R.drawable.f_54_lyajka_2, "only-ru/LYAJKA 2.ttf",true));
            list.add(new FontText(R.drawable.f_55_lyajka, "only-ru/LYAJKA.ttf", true));
            list.add(new FontText(R.drawable.f_56_montresor, "only-ru/Montresor.ttf", true));
            list.add(new FontText(R.drawable.f_57_nexa, "only-ru/Nexa.ttf", true));
            list.add(new FontText(R.drawable.f_58_russia_01, "only-ru/Russia 01.otf", true));
            list.add(new FontText(R.drawable.f_59_russia_02, "only-ru/Russia 02.otf", true));
            list.add(new FontText(R.drawable.f_60_russia_03, "only-ru/Russia 03.otf", true));
            list.add(new FontText(R.drawable.f_61_russia_04, "only-ru/Russia 04.otf", true));
            // These are left out for Russian as well
            if (!language.equals("ru")){
                // Reached only when the language is neither "vi" nor "ru". These eight entries
                // take indices 9 to 16.
                list.add(new FontText(R.drawable.f_62_candcu, "expel-vi-ru/Candcu.ttf", true));
                list.add(new FontText(R.drawable.f_63_cassandra, "expel-vi-ru/Cassandra.ttf", true));
                list.add(new FontText(R.drawable.f_64_christmas_cookies, "expel-vi-ru/Christmas-Cookies.ttf", true));
                list.add(new FontText(R.drawable.f_65_hello_christmas, "expel-vi-ru/Hello Christmas.ttf", true));
                list.add(new FontText(R.drawable.f_66_kgcandy_cane_stripe, "expel-vi-ru/KGCandyCaneStripe.ttf", true));
                list.add(new FontText(R.drawable.f_67_pacifico, "expel-vi-ru/Pacifico.ttf", true));
                list.add(new FontText(R.drawable.f_68_sofia_regular, "expel-vi-ru/Sofia-Regular.ttf", true));
                list.add(new FontText(R.drawable.f_69_thirsty_script_extra_bold_demo, "expel-vi-ru/ThirstyScriptExtraBoldDemo.ttf", true));
            }

            // Still inside the non-"vi" branch, so these 17 fonts (f36 to f52) are added for "ru"
            // and for other languages alike. They start at index 9 for "ru" and at index 17
            // otherwise.
            list.add(new FontText(R.drawable.f_36_aliment, "f36_aliment.ttf"));
            list.add(new FontText(R.drawable.f_37_ebbing, "f37_ebbing.ttf"));
            list.add(new FontText(R.drawable.f_38_kghappy, "f38_KGHAPPY.ttf"));
            list.add(new FontText(R.drawable.f_39_mattilda, "f39_Mattilda.ttf"));
            list.add(new FontText(R.drawable.f_40_merry_chris_color, "f40_MerryChrisColor.ttf"));
            list.add(new FontText(R.drawable.f_41_october, "f41_October.ttf"));
            list.add(new FontText(R.drawable.f_42_oldengl, "f42_OLDENGL.ttf"));
            list.add(new FontText(R.drawable.f_43_porter, "f43_porter.ttf"));
            list.add(new FontText(R.drawable.f_44_collegiate_solid, "f44_CollegiateSolid.ttf"));
            list.add(new FontText(R.drawable.f_45_collegiate, "f45_Collegiate.ttf"));
            list.add(new FontText(R.drawable.f_46_showg, "f46_showg.ttf"));
            list.add(new FontText(R.drawable.f_47_calligraphy, "f47_calligraphy.ttf"));
            list.add(new FontText(R.drawable.f_48_bambus, "f48_Bambus.ttf"));
            list.add(new FontText(R.drawable.f_49_montserrat_l, "f49_MontserratL.ttf"));
            list.add(new FontText(R.drawable.f_50_playfair, "f50_Playfair.ttf"));
            list.add(new FontText(R.drawable.f_51_pacifico, "f51_Pacifico.ttf"));
            list.add(new FontText(R.drawable.f_52_bungee, "f52_Bungee.ttf"));

        }

        // From here on, every language gets the same 34 fonts: f25 to f35, then f02 to f24.
        list.add(new FontText(R.drawable.f_25_agency,"f25_agency.ttf"));
        list.add(new FontText(R.drawable.f_26_effra,"f26_effra.ttf"));
        list.add(new FontText(R.drawable.f_27_merge,"f27_merge.ttf"));
        list.add(new FontText(R.drawable.f_28_servetica,"f28_servetica.ttf"));
        list.add(new FontText(R.drawable.f_29_golf,"f29_golf.ttf"));
        list.add(new FontText(R.drawable.f_30_fairview,"f30_fairview.ttf"));
        list.add(new FontText(R.drawable.f_31_mussica,"f31_mussica.ttf"));
        list.add(new FontText(R.drawable.f_32_sneaker,"f32_sneaker.ttf"));
        list.add(new FontText(R.drawable.f_33_angelline,"f33_angelline.ttf"));
        list.add(new FontText(R.drawable.f_34_matilde,"f34_matilde.ttf"));
        list.add(new FontText(R.drawable.f_35_semilla,"f35_semilla.ttf"));

        // This group pairs numbered preview drawables (f_02 to f_24) with its files. Several file
        // names contain spaces, which stay part of the path string as written.
        list.add(new FontText(R.drawable.f_02, "f02_hipsteria.ttf"));
        list.add(new FontText(R.drawable.f_03, "f03_iciel la chic.ttf"));
        list.add(new FontText(R.drawable.f_04, "f04_auther.ttf"));
        list.add(new FontText(R.drawable.f_05, "f05_butcherandblock.ttf"));
        list.add(new FontText(R.drawable.f_06, "f06_helena.ttf"));
        list.add(new FontText(R.drawable.f_07, "f07_iciel smoothy.ttf"));
        list.add(new FontText(R.drawable.f_08, "f08_iciel showcase.ttf"));
        list.add(new FontText(R.drawable.f_09, "f09_iciel stabile.ttf"));
        list.add(new FontText(R.drawable.f_10, "f10_brawls1.ttf"));
        list.add(new FontText(R.drawable.f_11, "f11_humblehearts.ttf"));
        list.add(new FontText(R.drawable.f_12, "f12_iciel stringfellow.ttf"));
        list.add(new FontText(R.drawable.f_13, "f13_iciel bambola.ttf"));
        list.add(new FontText(R.drawable.f_14, "f14_blooming_elegant_hand.ttf"));
        list.add(new FontText(R.drawable.f_15, "f15_iciel crocante.ttf"));
        list.add(new FontText(R.drawable.f_16, "f16_blooming_elegant.ttf"));
        list.add(new FontText(R.drawable.f_17, "f17_cucho.ttf"));
        list.add(new FontText(R.drawable.f_18, "f18_gotham_thin.ttf"));
        list.add(new FontText(R.drawable.f_19, "f19_fairy_tales.ttf"));
        list.add(new FontText(R.drawable.f_20, "f20_mijas_ultra.ttf"));
        list.add(new FontText(R.drawable.f_21, "f21_novecento_sans.ttf"));
        list.add(new FontText(R.drawable.f_22, "f22_fetridge.ttf"));
        list.add(new FontText(R.drawable.f_23, "f23_panton-light.ttf"));
        list.add(new FontText(R.drawable.f_24, "f24_panton_light_italic.ttf"));

        return list;
    }
    /**
     * The static fields below are evaluated in textual order during class initialisation. That
     * happens on the first use of any static member, including a call to getStickers. These four
     * icons pair by index with the four mainTabTitles entries.
     */
    public static int[] mainTabIcons = {
            R.drawable.ic_bg,
            R.drawable.ic_text_gray,
            R.drawable.ic_ornament,
            R.drawable.ic_overlay,
    };

    /**
     * Each title is looked up once, in whatever locale the resources had at class initialisation,
     * and is not refreshed afterwards. If getAppContext returned null at that point, the
     * initialiser would throw and the whole class, getters included, would fail to load.
     */
    public static String[] mainTabTitles = {
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_background),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_text),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_decorate),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_effect),

    };

    /**
     * Five icons, matching the five textTabTitles entries by position. The alignment slot reuses
     * ic_align_left, the same drawable as the first alignTabIcons entry.
     */
    public static int[] textTabIcons = {
            R.drawable.ic_fonts_text,
            R.drawable.ic_color,
            R.drawable.ic_align_left,
            R.drawable.ic_shadow_svg,
            R.drawable.ic_neon_svg,

    };

    /**
     * Order stays in step with textTabIcons: font, colour, alignment, shadow, neon.
     */
    public static String[] textTabTitles = {
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_font),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_text_color),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_text_alignment),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_shadow),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_neon),

    };

    /**
     * Four icons, paired by index with decorateTabTitles: sticker, line, typography, border.
     */
    public static int[] decorateTabIcons = {
            R.drawable.ic_sticker,
            R.drawable.ic_line,
            R.drawable.ic_typography,
            R.drawable.ic_boder,
    };

    /**
     * Resolved at class initialisation like the other title arrays. Its four entries line up
     * position for position with decorateTabIcons.
     */
    public static String[] decorateTabTitles = {
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_sticker),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_line_decorate),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_typography),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_border),

    };


    /**
     * Three icons for left, centre and right, in the same order as the three alignTabTitles
     * entries.
     */
    public static int[] alignTabIcons = {
            R.drawable.ic_align_left,
            R.drawable.ic_align_center,
            R.drawable.ic_align_right
    };

    public static String[] alignTabTitles = {
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_alignment_left),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_alignment_center),
            TextphotoAppication.getAppContext().getResources().getString(R.string.tabs_alignment_right),


    };

    /**
     * Maps a group key to its list of filter asset paths: "A" gives 4, "B" gives 8 and "C" gives
     * 7. Matching is exact and case-sensitive, so "a" or any unknown key matches no case and
     * returns an empty list rather than failing. A null key throws NullPointerException, because
     * switching on a String dereferences it.
     */
    public static List<String> getFilterPaths(String group) {
        List<String> filterPath = new ArrayList<>();
        switch (group) {
            case "A":
                // Each group's paths sit under a subfolder named after the lowercase key. They are
                // relative, may contain spaces, and are returned exactly as written.
                filterPath.add("fillters/a/Apple.acv");
                filterPath.add("fillters/a/Cloud nine.acv");
                filterPath.add("fillters/a/film 1.acv");
                filterPath.add("fillters/a/film 2.acv");
                break;
            case "B":
                filterPath.add("fillters/b/Blue poppies.acv");
                filterPath.add("fillters/b/Blue yellow field.acv");
                filterPath.add("fillters/b/Cold desert.acv");
                filterPath.add("fillters/b/Cold heart.acv");
                filterPath.add("fillters/b/Digital film.acv");
                filterPath.add("fillters/b/Documentary.acv");
                filterPath.add("fillters/b/Ghosts in your head.acv");
                filterPath.add("fillters/b/Good luck charm.acv");
                break;
            case "C":
                filterPath.add("fillters/c/Green envy.acv");
                filterPath.add("fillters/c/Hummingbirds.acv");
                filterPath.add("fillters/c/Kiss kiss.acv");
                filterPath.add("fillters/c/Lullabye.acv");
                filterPath.add("fillters/c/Moth wings.acv");
                filterPath.add("fillters/c/Old postcards I.acv");
                filterPath.add("fillters/c/Old postcards II.acv");
                break;
        }
        // Returned whether or not a case matched, so any non-null key always yields a non-null,
        // freshly built list.
        return filterPath;
    }


    /**
     * Returns six text-option entries whose labels are literal strings, so unlike textTabTitles
     * they do not follow the device language. Every entry passes true, and the trailing integers
     * 17, 7, 5, 8, 9 and 19 are all distinct. The first and last entries share the ic_fonts_text
     * icon, so the icon alone does not tell them apart.
     */
    public static List<FontTextNew> getTextOptions() {
        List<FontTextNew> listTextOption = new ArrayList<FontTextNew>();
        listTextOption.add(new FontTextNew(R.drawable.ic_fonts_text, "Phông", true, 17));
        listTextOption.add(new FontTextNew(R.drawable.ic_color, "Màu", true, 7));
        // This entry uses ic_align, while textTabIcons uses ic_align_left for its alignment slot,
        // so the two alignment icons can differ.
        listTextOption.add(new FontTextNew(R.drawable.ic_align, "Căn chữ", true, 5));
        listTextOption.add(new FontTextNew(R.drawable.ic_shadow_svg, "Shadow", true, 8));
        listTextOption.add(new FontTextNew(R.drawable.ic_neon_svg, "Neon", true, 9));
        listTextOption.add(new FontTextNew(R.drawable.ic_fonts_text, "Màu nền", true, 19));
        return listTextOption;
    }


}
