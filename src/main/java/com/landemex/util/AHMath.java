/*
 * Static helpers that round doubles to one or two decimals and narrow values to int.
 */
package com.landemex.util;

public class AHMath
{

    public static final String TAG = AHMath.class.getSimpleName();

    public AHMath()
    {
    }

    /**
     * Floor rounds toward negative infinity, so 3.459 becomes 3.45 and -1.231 becomes -1.24.
     */
    public static double truncateFloorTwoDecimals(double number)
    {
        return (double)Math.floor(number * 100D) / 100D;
    }

    public static double truncateFloorOneDecimals(double number)
    {
        return (double)Math.floor(number * 10D) / 10D;
    }

    public static double truncateCeilTwoDecimals(double number)
    {
        // For example, 3.451 gives 345.1, which ceils to 346 and returns 3.46.
        return (double)Math.ceil(number * 100D) / 100D;
    }

    public static int truncateDoubleToWholeNumber(double number)
    {
        // The cast drops the fraction toward zero, so -2.7 becomes -2.
        return (int)number;
    }
    
    public static int getIntForUploadChunks(long lower) 
    {
    	// Larger values are clamped to this cap.
    	int upper = 2147483639;
        if(lower > (long)upper)
            return upper;
        else
            return (int)(lower);
    }
}
