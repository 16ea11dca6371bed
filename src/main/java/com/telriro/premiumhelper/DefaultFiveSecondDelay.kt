package com.telriro.premiumhelper

/**
 * Supplies the default value of 5.
 */
internal object DefaultFiveSecondDelay : () -> Long {
    /**
     * Always returns 5; the unit is left to the caller.
     */
    override fun invoke(): Long = 5L
}
