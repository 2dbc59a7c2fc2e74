package services;

import registry.ServiceDirectory;

/** The app's only service directory. */
public final class DefaultServiceDirectory implements ServiceDirectory {
}
