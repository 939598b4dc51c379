/*
 * Abstract layer over SequenceFacade that declares no members of its own.
 */
package sequence;

import facades.SequenceFacade;

public abstract class SequenceBase extends SequenceFacade {
}
