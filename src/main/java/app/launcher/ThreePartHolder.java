package app.launcher;

public final class ThreePartHolder {
  public final FirstPart first;
  public final SecondPartHolder second;
  public final DispatchContext third;

  /**
   * Holds three parts; second is taken as SecondPart but stored in a SecondPartHolder field.
   */
  public ThreePartHolder(
          FirstPart first,
          SecondPart second,
          DispatchContext third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
