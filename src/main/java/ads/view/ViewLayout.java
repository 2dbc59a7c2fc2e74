package ads.view;

public interface ViewLayout {
}
