/*
 * Empty class with no members; the shown code never uses it.
 */
package coml.plxx.meeting;

public class DataBindingTriggerClass {
}
