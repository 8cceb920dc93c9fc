package androidx.lifecycle;

/** Shrunk name of the view models' result holder (common.ResultLiveData). */
public class d0_2 extends common.ResultLiveData {
}
