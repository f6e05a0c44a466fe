/*
 * Lays out one screen by giving every named view a fixed position and size as a percentage of the
 * supplied width and height. A single static method first sets a scale rate and scales all views
 * in the map, then overwrites the bounds of the toolbar and of twelve tiles placed in a
 * three-column, four-row grid. Each tile is a group of four named views: two panels with identical
 * bounds, an image and a label. The only state it touches is the map's views and the library's
 * static scale rate, and the statements run in one fixed order.
 */
package com.am.healthy.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no fields or instance state; its one static method does all the work, so nothing needs to
 * be created or initialised before calling it.
 */
public class LS_main
{

/**
 * Looks up each view by its string key and sets left, top, width and height from width and height;
 * the scale parameter is not read in this body. Every key used below must be in the map, because a
 * missing key makes get return null and the following .vw throws a NullPointerException, which
 * stops the layout partway through.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
    // The rate is held in a local and passed straight to the library; editing this value changes
    // how much scaleAll resizes views before the explicit bounds below overwrite them.
    double scale1 = 0.3d;
    
    // Must run before scaleAll, since that call reads the rate set here; reversing the two lines
    // would scale with whatever rate was set earlier.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scale1);
// Runs before any explicit placement, so the setLeft, setTop, setWidth and setHeight calls below
// replace the scaled bounds of each view they name. Only scaled properties they leave alone, such
// as text size, keep the scaled result.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

    
        // Every width and height is computed as right edge minus left edge in double and only then
        // truncated by the int cast. This avoids carrying the left edge's rounding into the width.
        // For a 1080 by 1920 area, the toolbar spans the full 1080 width, and its height is
        // (int)(172.8 - 0) = 172.
        views.get("toolbar").vw.setLeft((int)((0d / 100 * width)));
        views.get("toolbar").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
        views.get("toolbar").vw.setTop((int)((0d / 100 * height)));
        views.get("toolbar").vw.setHeight((int)((9d / 100 * height) - (0d / 100 * height)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("name").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("name").vw).getTextSize() * anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() / 4.5d));
        // Starts the grid. The columns run from 7 to 32, 37 to 62 and 68 to 93 percent of width.
        // The rows run from 14 to 30, 32 to 48, 50 to 66 and 68 to 84 percent of height. At 1080
        // by 1920 this tile gets left 75 (75.6), width (int)(345.6 - 75.6) = 270, top 268 (268.8)
        // and height (int)(576 - 268.8) = 307.
        views.get("drugpanel").vw.setLeft((int)((7d / 100 * width)));
        views.get("drugpanel").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("drugpanel").vw.setTop((int)((14d / 100 * height)));
        views.get("drugpanel").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        // Gets exactly the same four values as the panel above, so the two panels overlap. Any
        // change to one tile's bounds has to be made to both of its panels to keep them aligned.
        views.get("drugpnl").vw.setLeft((int)((7d / 100 * width)));
        views.get("drugpnl").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("drugpnl").vw.setTop((int)((14d / 100 * height)));
        views.get("drugpnl").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        // The image uses the same 6 to 19 percent and 2 to 10 percent figures in every tile, still
        // taken of the full width and height rather than of its panel's size. At 1080 by 1920 that
        // gives left 64, width (int)(205.2 - 64.8) = 140, top 38 and height (int)(192 - 38.4) =
        // 153.
        views.get("drugimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("drugimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("drugimg").vw.setTop((int)((2d / 100 * height)));
        views.get("drugimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        // The label spans 1 to 24 percent of width and 11 to 15 percent of height in every tile.
        // At 1080 by 1920 that gives left 10, width (int)(259.2 - 10.8) = 248, top 211 and height
        // (int)(288 - 211.2) = 76. This puts it below the image, whose bottom edge is at 10
        // percent.
        views.get("druglbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("druglbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("druglbl").vw.setTop((int)((11d / 100 * height)));
        views.get("druglbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The second column starts here. It leaves a 5 percent gap after the first column. At
        // width 1080 its left is 399 (399.6), and its width stays (int)(669.6 - 399.6) = 270,
        // matching the first column.
        views.get("mivepnl").vw.setLeft((int)((37d / 100 * width)));
        views.get("mivepnl").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("mivepnl").vw.setTop((int)((14d / 100 * height)));
        views.get("mivepnl").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        // This second panel of the tile repeats the first panel's bounds exactly, following the
        // same pairing as the first tile.
        views.get("mivepnl1").vw.setLeft((int)((37d / 100 * width)));
        views.get("mivepnl1").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("mivepnl1").vw.setTop((int)((14d / 100 * height)));
        views.get("mivepnl1").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        // The same image and label figures are repeated for every tile. Each tile's image and
        // label therefore land at the same spots as in the first tile, whatever column the tile is
        // in.
        views.get("miveimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("miveimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("miveimg").vw.setTop((int)((2d / 100 * height)));
        views.get("miveimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("mivelbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("mivelbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("mivelbl").vw.setTop((int)((11d / 100 * height)));
        views.get("mivelbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The third column starts at 68 percent, leaving a 6 percent gap after the second column
        // and a 7 percent margin on the right. At width 1080 its left is 734 (734.4), and its
        // width is (int)(1004.4 - 734.4) = 270.
        views.get("dmnoshpnl").vw.setLeft((int)((68d / 100 * width)));
        views.get("dmnoshpnl").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("dmnoshpnl").vw.setTop((int)((14d / 100 * height)));
        views.get("dmnoshpnl").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        views.get("dmnoshpnl1").vw.setLeft((int)((68d / 100 * width)));
        views.get("dmnoshpnl1").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("dmnoshpnl1").vw.setTop((int)((14d / 100 * height)));
        views.get("dmnoshpnl1").vw.setHeight((int)((30d / 100 * height) - (14d / 100 * height)));
        views.get("damnoshimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("damnoshimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("damnoshimg").vw.setTop((int)((2d / 100 * height)));
        views.get("damnoshimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("damnoshlbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("damnoshlbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("damnoshlbl").vw.setTop((int)((11d / 100 * height)));
        views.get("damnoshlbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The second row starts at 32 percent, 2 percent below the first row's bottom at 30
        // percent. At height 1920 its top is 614 (614.4), and its height is (int)(921.6 - 614.4) =
        // 307, the same as the first row.
        views.get("adviepnl").vw.setLeft((int)((7d / 100 * width)));
        views.get("adviepnl").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("adviepnl").vw.setTop((int)((32d / 100 * height)));
        views.get("adviepnl").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("adviepnl1").vw.setLeft((int)((7d / 100 * width)));
        views.get("adviepnl1").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("adviepnl1").vw.setTop((int)((32d / 100 * height)));
        views.get("adviepnl1").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("advieimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("advieimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("advieimg").vw.setTop((int)((2d / 100 * height)));
        views.get("advieimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("advielbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("advielbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("advielbl").vw.setTop((int)((11d / 100 * height)));
        views.get("advielbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The middle tile of the second row reuses the second column's 37 to 62 percent span. Only
        // the top and bottom figures differ from the tile above it.
        views.get("labpnl").vw.setLeft((int)((37d / 100 * width)));
        views.get("labpnl").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("labpnl").vw.setTop((int)((32d / 100 * height)));
        views.get("labpnl").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("labpnl1").vw.setLeft((int)((37d / 100 * width)));
        views.get("labpnl1").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("labpnl1").vw.setTop((int)((32d / 100 * height)));
        views.get("labpnl1").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("labimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("labimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("labimg").vw.setTop((int)((2d / 100 * height)));
        views.get("labimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("lablbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("lablbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("lablbl").vw.setTop((int)((11d / 100 * height)));
        views.get("lablbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The last tile of the second row uses the third column with the second row's 32 to 48
        // percent span. Its panel pair, image and label follow in the same order as before.
        views.get("nursepnl").vw.setLeft((int)((68d / 100 * width)));
        views.get("nursepnl").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("nursepnl").vw.setTop((int)((32d / 100 * height)));
        views.get("nursepnl").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("nursepnl1").vw.setLeft((int)((68d / 100 * width)));
        views.get("nursepnl1").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("nursepnl1").vw.setTop((int)((32d / 100 * height)));
        views.get("nursepnl1").vw.setHeight((int)((48d / 100 * height) - (32d / 100 * height)));
        views.get("nurseimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("nurseimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("nurseimg").vw.setTop((int)((2d / 100 * height)));
        views.get("nurseimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("nurselbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("nurselbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("nurselbl").vw.setTop((int)((11d / 100 * height)));
        views.get("nurselbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The third row runs from 50 to 66 percent. At height 1920 its top is exactly 960, and its
        // height is (int)(1267.2 - 960) = 307.
        views.get("sickpnl").vw.setLeft((int)((7d / 100 * width)));
        views.get("sickpnl").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("sickpnl").vw.setTop((int)((50d / 100 * height)));
        views.get("sickpnl").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("sickpnl1").vw.setLeft((int)((7d / 100 * width)));
        views.get("sickpnl1").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("sickpnl1").vw.setTop((int)((50d / 100 * height)));
        views.get("sickpnl1").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("sickimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("sickimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("sickimg").vw.setTop((int)((2d / 100 * height)));
        views.get("sickimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("sicklbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("sicklbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("sicklbl").vw.setTop((int)((11d / 100 * height)));
        views.get("sicklbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The middle tile of the third row, with its panel pair, image and label, again differs
        // from the other middle tiles only in its vertical figures.
        views.get("hospitalpnl").vw.setLeft((int)((37d / 100 * width)));
        views.get("hospitalpnl").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("hospitalpnl").vw.setTop((int)((50d / 100 * height)));
        views.get("hospitalpnl").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("hospitalpnl1").vw.setLeft((int)((37d / 100 * width)));
        views.get("hospitalpnl1").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("hospitalpnl1").vw.setTop((int)((50d / 100 * height)));
        views.get("hospitalpnl1").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("hospitalimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("hospitalimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("hospitalimg").vw.setTop((int)((2d / 100 * height)));
        views.get("hospitalimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("hospitallbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("hospitallbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("hospitallbl").vw.setTop((int)((11d / 100 * height)));
        views.get("hospitallbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The third-column tile of the third row uses the same 68 to 93 percent span as the tiles
        // above it.
        views.get("storepnl").vw.setLeft((int)((68d / 100 * width)));
        views.get("storepnl").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("storepnl").vw.setTop((int)((50d / 100 * height)));
        views.get("storepnl").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("storepnl1").vw.setLeft((int)((68d / 100 * width)));
        views.get("storepnl1").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("storepnl1").vw.setTop((int)((50d / 100 * height)));
        views.get("storepnl1").vw.setHeight((int)((66d / 100 * height) - (50d / 100 * height)));
        views.get("storeimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("storeimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("storeimg").vw.setTop((int)((2d / 100 * height)));
        views.get("storeimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("storelbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("storelbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("storelbl").vw.setTop((int)((11d / 100 * height)));
        views.get("storelbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The fourth and last row runs from 68 to 84 percent, which leaves 16 percent of height
        // below the grid. At height 1920 its top is 1305 (1305.6), and its height is (int)(1612.8
        // - 1305.6) = 307.
        views.get("araghpnl").vw.setLeft((int)((7d / 100 * width)));
        views.get("araghpnl").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("araghpnl").vw.setTop((int)((68d / 100 * height)));
        views.get("araghpnl").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        views.get("araghpnl1").vw.setLeft((int)((7d / 100 * width)));
        views.get("araghpnl1").vw.setWidth((int)((32d / 100 * width) - (7d / 100 * width)));
        views.get("araghpnl1").vw.setTop((int)((68d / 100 * height)));
        views.get("araghpnl1").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        views.get("araghimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("araghimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("araghimg").vw.setTop((int)((2d / 100 * height)));
        views.get("araghimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("araghlbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("araghlbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("araghlbl").vw.setTop((int)((11d / 100 * height)));
        views.get("araghlbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // The middle tile of the last row keeps the same column and image and label figures. Only
        // the 68 and 84 percent row bounds are new.
        views.get("tebpnl").vw.setLeft((int)((37d / 100 * width)));
        views.get("tebpnl").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("tebpnl").vw.setTop((int)((68d / 100 * height)));
        views.get("tebpnl").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        views.get("tebpnl1").vw.setLeft((int)((37d / 100 * width)));
        views.get("tebpnl1").vw.setWidth((int)((62d / 100 * width) - (37d / 100 * width)));
        views.get("tebpnl1").vw.setTop((int)((68d / 100 * height)));
        views.get("tebpnl1").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        views.get("tebimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("tebimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("tebimg").vw.setTop((int)((2d / 100 * height)));
        views.get("tebimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        views.get("teblbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("teblbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("teblbl").vw.setTop((int)((11d / 100 * height)));
        views.get("teblbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
        // This is the final tile, in the third column of the last row. Once its four views are
        // set, the method returns with nothing left to do; there is no return value or later step.
        views.get("giahpnl").vw.setLeft((int)((68d / 100 * width)));
        views.get("giahpnl").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("giahpnl").vw.setTop((int)((68d / 100 * height)));
        views.get("giahpnl").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        views.get("giahpnl1").vw.setLeft((int)((68d / 100 * width)));
        views.get("giahpnl1").vw.setWidth((int)((93d / 100 * width) - (68d / 100 * width)));
        views.get("giahpnl1").vw.setTop((int)((68d / 100 * height)));
        views.get("giahpnl1").vw.setHeight((int)((84d / 100 * height) - (68d / 100 * height)));
        // The image of the final tile uses the same relative figures as every other tile's image.
        views.get("giahimg").vw.setLeft((int)((6d / 100 * width)));
        views.get("giahimg").vw.setWidth((int)((19d / 100 * width) - (6d / 100 * width)));
        views.get("giahimg").vw.setTop((int)((2d / 100 * height)));
        views.get("giahimg").vw.setHeight((int)((10d / 100 * height) - (2d / 100 * height)));
        // The label of the final tile is the last view placed; its figures match every other
        // tile's label.
        views.get("giahlbl").vw.setLeft((int)((1d / 100 * width)));
        views.get("giahlbl").vw.setWidth((int)((24d / 100 * width) - (1d / 100 * width)));
        views.get("giahlbl").vw.setTop((int)((11d / 100 * height)));
        views.get("giahlbl").vw.setHeight((int)((15d / 100 * height) - (11d / 100 * height)));
    
}
}
