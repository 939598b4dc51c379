// Stand-in for the Kotlin stdlib's SequencesKt facade chain (kotlin.sequences.SequencesKt___SequencesJvmKt).
package facades;

public abstract class SequenceFacade {
}
