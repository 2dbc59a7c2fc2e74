/*
 * Adds no members to KSerializer; it only gives that type another name.
 */
package ri;

import kotlinx.serialization.KSerializer;

public interface c_2 extends KSerializer {
}
