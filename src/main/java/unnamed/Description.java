package unnamed;

public @interface Description {
    /**
     * Returns the description.
     *
     * @return the description.
     */
    String value();
}
