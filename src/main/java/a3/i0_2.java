package a3;

public class i0_2 {
}
