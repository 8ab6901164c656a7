/*
 * Keeps a private seed and a value derived from it once.
 */
package app.client.common.feature.screen

object SeedHolder
{

    private var seed = 1

    // Computed at initialization: (1 + 99) % 128 = 100.
    private var derivedSeed = (seed + 99) % 128


}
