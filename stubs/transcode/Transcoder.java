// Stand-in for Glide's resource transcoder (not served): turns one resource into another.
package transcode;

import engine.Resource;

import load.Options;

public interface Transcoder {
    Resource transform(Resource resource, Options options);
}
