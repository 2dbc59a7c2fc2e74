package ads.view;

/** What walks a view tree while a ViewSerializer fills in each view's JSON. */
public interface ViewLayout {
}
