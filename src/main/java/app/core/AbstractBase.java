/*
 * Declares an empty abstract subclass of JobNode that adds no members.
 */
package app.core;

import kotlinx.coroutines.JobNode;

public abstract class AbstractBase extends JobNode {
}
