/*
 * Implements ServiceDirectory while adding no members of its own.
 */
package services;

import registry.ServiceDirectory;

public final class DefaultServiceDirectory implements ServiceDirectory {
}
