/*
 * Declares an empty class that has no fields and no methods.
 */
package app.dialog;

public class EmptyDialog {
}
