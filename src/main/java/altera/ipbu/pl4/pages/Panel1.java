/*
 * Stand-in for the first page of the wizard's GUI, which is not part of this program. The model
 * calls updateShowHideRules when a panel is attached; with no widgets here there is nothing to
 * show or hide.
 */
package altera.ipbu.pl4.pages;

public class Panel1 {
    public void updateShowHideRules() {
    }
}
