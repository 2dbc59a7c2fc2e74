// Stand-in for Glide's load options (not served); passed along, never read here.
package load;

public class Options {
}
