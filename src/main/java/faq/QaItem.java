package faq;

/**
 * One entry of the help screen's frequently asked questions: a question and its answer.
 */
public final class QaItem {
    public final String question;
    public final String answer;

    public QaItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
